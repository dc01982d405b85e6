// Stands in for the R8 name xh0.m_2: a property reference (kotlin.reflect.KProperty0) that the
// route map's properties are delegated to; invoking it reads the property.
package xh0

typealias m_2 = kotlin.reflect.KProperty0<Any?>
