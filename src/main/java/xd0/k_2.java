/*
 * Static holder: one se0.a_2 created with the name Websocket extensions, and one oe_2.b result for
 * the WebSockets plugin class name.
 */
package xd0;

import app.ui4.oe_2;

public abstract class k_2 {
	public static final se0.a_2 a;
	public static final uk0.b_2 b = oe_2.b("io.ktor.client.plugins.websocket.WebSockets");

	static {
        String str = "Websocket extensions";
		a = new se0.a_2(str);
	}
}
