/*
 * Contract that builds an m_2 from a context, a string and a ResourceResolver.
 */
package app.classloader;

import android.content.Context;

import com.google.android.material.internal.m_2;

public interface DialogViewFactory {
    m_2 createView(Context context, String str, ResourceResolver resourceResolver);
}
