// Stands in for Compose animation's tween under the name the code uses for it: the same call as animation.AnimationFactory.tween.
package app.animspec

typealias Tweens = animation.AnimationFactory
