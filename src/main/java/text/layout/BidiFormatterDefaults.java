/*
 * Holds four shared t0_2 instances: two built with a null first argument, two with
 * TextDirectionHeuristics2.INSTANCE, each pair with false and true.
 */
package text.layout;

import androidx.appcompat.app.t0_2;

public abstract class BidiFormatterDefaults {

	public static final t0_2 ltr = new t0_2(null, false);
	public static final t0_2 rtl = new t0_2(null, true);
	public static final t0_2 defaultLtr;
	public static final t0_2 defaultRtl;
	
	static {
		defaultLtr = new t0_2(TextDirectionHeuristics2.INSTANCE, false);
		defaultRtl = new t0_2(TextDirectionHeuristics2.INSTANCE, true);
	}
	
}
