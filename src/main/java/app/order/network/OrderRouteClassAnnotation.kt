package app.order.network

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialInfo

/**
 * The class annotation the hand-written order route and prediction serializers put on their
 * descriptors, with its one value; formats that read descriptor annotations see it.
 */
@OptIn(ExperimentalSerializationApi::class)
@SerialInfo
@Target(AnnotationTarget.CLASS)
annotation class OrderRouteClassAnnotation(val value: Int)

/** The same mark as the assigned prediction's serializer names it. */
typealias AssignedClassAnnotation = OrderRouteClassAnnotation

/** The same mark as the full route's serializer names it. */
typealias SerialClassAnnotation = OrderRouteClassAnnotation
