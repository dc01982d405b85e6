// Stand-in for com.google.android.material.internal.m_2: R8's name for the module version choice
// (SelectionResult of the copied dynamic-module version policies): a = local version,
// b = remote version, c = which one is selected.
package com.google.android.material.internal;

public final class m_2 {
    public int a;
    public int b;
    public int c;
}
