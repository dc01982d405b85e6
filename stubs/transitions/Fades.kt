// Stands in for Compose animation's fadeIn/fadeOut under the name the code uses here: the same object as app.anim.Fades.
package transitions

typealias Fades = app.anim.Fades
