// Stands in for AppCompat's MenuWrapperICS / MenuItemWrapperICS (framework Menu and MenuItem over
// support ones) under the names the code uses for them.
@file:JvmName("MenuWrappers")
package menu

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuItemWrapperICS
import androidx.appcompat.view.menu.MenuWrapperICS
import androidx.core.internal.view.SupportMenu
import androidx.core.internal.view.SupportMenuItem

fun MenuWrapper(context: Context, menu: Menu): Menu = MenuWrapperICS(context, menu as SupportMenu)

fun MenuItemWrapper(context: Context, item: SupportMenuItem): MenuItem = MenuItemWrapperICS(context, item)
