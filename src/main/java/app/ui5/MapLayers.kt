/*
 * Draws the map screen and its layers with the Compose composer: MapScreen picks one
 * BaseMapController by map provider, reads the zoom and load states, and from the zoom chooses a
 * fill style and a marker style. It then calls drawScooterMarkers, drawParkingZone, the four zone
 * functions, MapCameraEffect and drawUserLocation, all with that same controller. Every function
 * merges its arguments into a changed mask and builds its effect objects (CityPolygonEffect,
 * MapBitmapEffect, ParkingLoader and the rest) only when a relevant argument is reported changed.
 * It hands those objects with key values to the b_2 functions, then stores a lambda holding the
 * same arguments in d of the object t() returns. The three controller holders live in
 * MutableStates kept across passes, so a provider's controller is created at most once per holder.
 */
package app.ui5

import androidx.compose.runtime.*
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.addresses.HaggleVariants
import app.animation2.TransitionDefaults
import app.animation4.ContentLambda
import app.animationspec.AnimationSpecs
import app.callbacks.ComposeSlotLambda
import app.compose.lambdas.ComposableLambdas
import app.compose.layout.PlaceholderLayout
import app.compose.node.UiNodeSetters
import app.compose.platform.PlatformLocals
import app.compose.render.AlignmentCompanion
import app.compose.render.LayoutModifier
import app.compose.unit.DpValue
import app.compose.unit.ScreenDensity
import app.compose.util.ComposerGroups
import app.dimens.DpConversions
import app.icons.ParkingIconSource
import app.map.BaseMapController
import app.map.DgisMapController
import app.map.MapViewFactory
import app.map.google.GoogleControllerFactory
import app.map.mapbox.MapboxControllerFactory
import app.map.marker.BookedMarkers
import app.map.marker.BookedScooter
import app.map.marker.FarZoomMarkers
import app.map.marker.MidZoomMarkers
import app.map.marker.NearZoomMarkers
import app.map.marker.ParkingWithScooters
import app.map.marker.ParkingWithScootersMarker
import app.map.marker.ScooterMarker
import app.map.marker.SingleScooter
import app.map.marker.SingleScooterMarker
import app.map.state.MapState
import ro.FillInside
import ro.FillOutside
import ro.FillStyle
import ro.GpsPosition
import map.MapConfig
import app.model2.UserLocationModel
import app.scooter5.AddMarkerIconAction
import app.scooter5.CameraFocusUpdate
import app.scooter5.CityPolygonEffect
import app.scooter5.LocationEventCollector
import app.scooter5.MapBitmapEffect
import app.scooter5.MapLoadCollector
import app.scooter5.MapStateEffect
import app.scooter5.ParkingLoader
import app.scooter5.ParkingZoneEffect
import app.scooter5.RestrictedMarkerUpdate
import app.scooter5.RouteHighlightUpdate
import app.scooter5.ScooterBadgeContent
import app.scooter5.ScooterListContent
import app.scooter5.ScooterSectionContent
import app.scooter5.ScooterSheetContent
import app.scooter5.UserMarkerEffect
import app.scooter5.ZoneLayerRefresh
import app.system.SystemBars
import app.text.StringConcat
import app.ui.keyinput.ClickAction
import app.ui.keyinput.IntentHandler
import app.location4.StateCallback
import app.ui.keyinput.SuspendFunction2
import app.ui.screen.ComposeSlot
import app.ui4.BitmapLoader
import app.ui4.ComposeUtils
import app.ui4.PainterResources
import app.ui4.SectionDivider
import app.userlocation.UserLocationLayerContent
import app.zones.LowSpeedZone
import app.zones.NotAllowedZone
import app.zones.ParkingZone
import app.zones.RestrictedZone
import kz.taksiregion.client.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

abstract class MapLayers {

    companion object {

        /**
         * Builds a CityPolygonEffect from the controller, map state and zoom, and passes it with a
         * key array to b_2.j. The keys are the zone lists, isMapFilled, mapSettings and fillStyle.
         * Zoom only decides whether a new effect object is built and is not a key. fillStyle is a
         * key only and is never given to CityPolygonEffect.
         */
        @JvmStatic
        fun MapCameraEffect(
            mapState: MapState,
            isMapFilled: Boolean,
            fillStyle: FillStyle,
            baseMapController: BaseMapController,
            zoom: Float,
            composer: Composer,
            changed: Int
        ) {
            composer.Z(-340481830)
            // Each parameter adds one of two values depending on its composer check: mapState 4 or
            // 2, isMapFilled 32 or 16, fillStyle 256 or 128, the controller 2048 or 1024, zoom
            // 16384 or 8192. Each argument therefore owns a three-bit slot (0xe, 0x70, 0x380,
            // 0x1c00, 0xe000), and the tests below mask these slots.
            val i2 = changed or (if (composer.g(mapState)) 4 else 2) or (if (composer.h(isMapFilled)) 32 else 16) or
                    (if (composer.i(fillStyle)) 256 else 128) or (if (composer.i(baseMapController)) 2048 else 1024) or
                    (if (composer.d(zoom)) 16384 else 8192)
            // 0x2493 is 9363: bit 1 plus the lower value of all five slots (2+16+128+1024+8192 =
            // 9362). The test passes only when bit 1 is clear, all five lower bits are set and B()
            // returns true. In that case only R() runs and no effect object is touched.
            if ((i2 and 0x2493) == 9362 && composer.B()) {
                composer.R()
            } else {
                val geoZones = mapState.geoZones
                // geoZones is read with a safe call, so a map state without geo zones puts null in
                // the first key instead of throwing.
                val keys = arrayOf<Any?>(geoZones?.zones, isMapFilled, mapState.mapSettings, fillStyle)
                composer.X(187873735)
                // A slot equal to its upper value (4, 2048 or 16384) means that argument's check
                // returned true, and the controller also gets a direct i() check otherwise.
                // Example: a new zoom adds 16384, so (i2 and 0xe000) == 16384 and a fresh
                // CityPolygonEffect is built with that zoom.
                val invalid = ((i2 and 0x1c00) == 2048 || composer.i(baseMapController)) or
                        ((i2 and 0xe) == 4) or
                        ((i2 and 0xe000) == 16384)
                var effect = composer.L()
                // The object returned by L() is used as is unless invalid is true or L() returned
                // k_2.a. Only a newly built effect is passed to i0.
                if (invalid || effect == androidx.compose.runtime.k_2.a) {
                    effect = CityPolygonEffect(baseMapController, mapState, zoom, null)
                    composer.i0(effect)
                }
                val updateEffect = effect as SuspendFunction2
                // The X call above and this p(false) form a pair around the effect setup, as each
                // X/p pair in this file does; keep them paired when moving steps.
                composer.p(false)
                androidx.compose.runtime.b_2.j(keys, updateEffect, composer)
            }
            // If t() returns null the function ends without setting d. Otherwise d gets a
            // ScooterBadgeContent holding every argument and the caller's changed value, not the
            // merged i2.
            val scope = composer.t() ?: return
            scope.d = ScooterBadgeContent(mapState, isMapFilled, fillStyle, baseMapController, zoom, changed)
        }

        /**
         * For each low-speed zone, fetches an icon for its speed limit and builds a marker id from
         * the list index. It hands a MapBitmapEffect with icon, flag, controller, id and zone to
         * b_2.i, keyed by the icon and showLowSpeed. MapScreen sets showLowSpeed only when the
         * zoom is above 12.
         */
        @JvmStatic
        fun drawLowSpeedZones(
            zones: List<LowSpeedZone>,
            mapController: BaseMapController,
            showLowSpeed: Boolean,
            composer: Composer,
            changed: Int
        ) {
            composer.Z(-926540835)
            // There are three slots here: zones 4 or 2, controller 32 or 16, showLowSpeed 256 or
            // 128. 0x93 is 147, bit 1 plus the lower values, and 2+16+128 = 146 is what the test
            // below compares against.
            val i2 = changed or (if (composer.i(zones)) 4 else 2) or (if (composer.i(mapController)) 32 else 16) or
                    (if (composer.h(showLowSpeed)) 256 else 128)
            if ((i2 and 0x93) == 146 && composer.B()) {
                composer.R()
            } else {
                zones.forEachIndexed { index, zone ->
                    val speedLimitIcon = LowSpeedZoneIcon.rememberBitmap(zone.speedLimit, composer, 2)
                    // The id depends only on list position. If the list is reordered, a zone takes
                    // over the id its predecessor had at that index, and because zone is in the
                    // invalid check the effect for that index is rebuilt.
                    val markerId = StringConcat.append(index, "lowSpeedZone_")
                    composer.X(-1605226336)
                    // Any one of these checks being true rebuilds this index's MapBitmapEffect:
                    // the icon, the showLowSpeed slot at its upper value, the controller, the id
                    // string or the zone.
                    val invalid = composer.i(speedLimitIcon) or
                            ((i2 and 0x380) == 256) or
                            ((i2 and 0x70) == 32 || composer.i(mapController)) or
                            composer.g(markerId) or
                            composer.i(zone)
                    var effect = composer.L()
                    if (invalid || effect == androidx.compose.runtime.k_2.a) {
                        effect = MapBitmapEffect(speedLimitIcon, showLowSpeed, mapController, markerId, zone, null)
                        composer.i0(effect)
                    }
                    val updateEffect = effect as SuspendFunction2
                    composer.p(false)
                    // Only the icon and showLowSpeed are passed as keys; the zone and id reach
                    // b_2.i only inside the effect object.
                    androidx.compose.runtime.b_2.i(speedLimitIcon, showLowSpeed, updateEffect, composer)
                }
            }
            val scope = composer.t() ?: return
            // The trailing 0 here differs from the 1, 2 and 3 that drawNotAllowedZones,
            // drawMarkerIcons and drawRestrictedZones pass to the same ScooterSectionContent
            // constructor.
            scope.d = ScooterSectionContent(zones, mapController, showLowSpeed, changed, 0)
        }

        /**
         * Follows the same flow as drawLowSpeedZones, with AddMarkerIconAction and ids built with
         * "notAllowedZone_". Every zone gets its icon from NotAllowedZoneIcon.rememberBitmap(1,
         * composer), with no zone-specific input.
         */
        @JvmStatic
        fun drawNotAllowedZones(
            zones: List<NotAllowedZone>,
            mapController: BaseMapController,
            showZones: Boolean,
            composer: Composer,
            changed: Int
        ) {
            composer.Z(-1445849009)
            val i2 = changed or (if (composer.i(zones)) 4 else 2) or (if (composer.i(mapController)) 32 else 16) or
                    (if (composer.h(showZones)) 256 else 128)
            if ((i2 and 0x93) == 146 && composer.B()) {
                composer.R()
            } else {
                zones.forEachIndexed { index, zone ->
                    val notAllowedIcon = NotAllowedZoneIcon.rememberBitmap(1, composer)
                    val markerId = StringConcat.append(index, "notAllowedZone_")
                    composer.X(1955208470)
                    // The rebuild conditions match drawLowSpeedZones: showZones slot at 256, icon,
                    // controller, id or zone.
                    val invalid = ((i2 and 0x380) == 256) or
                            composer.i(notAllowedIcon) or
                            ((i2 and 0x70) == 32 || composer.i(mapController)) or
                            composer.g(markerId) or
                            composer.i(zone)
                    var effect = composer.L()
                    if (invalid || effect == androidx.compose.runtime.k_2.a) {
                        effect = AddMarkerIconAction(notAllowedIcon, showZones, mapController, markerId, zone, null)
                        composer.i0(effect)
                    }
                    val updateEffect = effect as SuspendFunction2
                    composer.p(false)
                    // Keys are the icon and showZones; a visibility change alone is enough to
                    // change the keys.
                    androidx.compose.runtime.b_2.i(notAllowedIcon, showZones, updateEffect, composer)
                }
            }
            val scope = composer.t() ?: return
            // The trailing 1 marks this as the not-allowed variant among the four zone functions.
            scope.d = ScooterSectionContent(zones, mapController, showZones, changed, 1)
        }

        /**
         * For each parking zone, keeps a MutableState and gives a StateCallback over it to
         * PainterResources.loadBitmap with ParkingIconSource. It then reads the state's value back
         * as a nullable Bitmap. That bitmap, showZones, the controller and the zone go into
         * ParkingZoneEffect. MapScreen turns showZones on only above zoom 14. Unlike the other
         * zone functions, no string marker id is built here.
         */
        @JvmStatic
        fun drawMarkerIcons(
            zones: List<ParkingZone>,
            mapController: BaseMapController,
            showZones: Boolean,
            composer: Composer,
            changed: Int
        ) {
            composer.Z(1326576961)
            val i2 = changed or (if (composer.i(zones)) 4 else 2) or (if (composer.i(mapController)) 32 else 16) or
                    (if (composer.h(showZones)) 256 else 128)
            if ((i2 and 0x93) == 146 && composer.B()) {
                composer.R()
            } else {
                for (zoneModel in zones) {
                    // These two X calls are closed by the two p(false) calls after the callback
                    // and after the bitmap read, in nested order.
                    composer.X(372032996)
                    composer.X(-1813328353)
                    // A new state is made from b_2.A(null) only when L() returns k_2.a. Otherwise
                    // the object from L() is reused, so each loop position keeps its own state.
                    var mutableState = composer.L()
                    if (mutableState == androidx.compose.runtime.k_2.a) {
                        mutableState = androidx.compose.runtime.b_2.A(null)
                        composer.i0(mutableState)
                    }
                    val state = mutableState as MutableState
                    // nextGroupRemembered gets the same k_2.a comparison as L(). When a new
                    // callback is built, it wraps this loop position's state with the argument 6.
                    var doAction = ComposerGroups.nextGroupRemembered(-1813325564, composer, false)
                    if (doAction == androidx.compose.runtime.k_2.a) {
                        doAction = StateCallback(state, 6)
                        composer.i0(doAction)
                    }
                    val callback = doAction as IntentHandler
                    composer.p(false)
                    PainterResources.loadBitmap(null, callback, ParkingIconSource, composer, 432, 1)
                    // The value is typed Bitmap?, so a null bitmap still reaches ParkingZoneEffect
                    // and the key list of b_2.i.
                    val bitmap = state.getValue() as Bitmap?
                    composer.p(false)
                    composer.X(1624624175)
                    // The effect is rebuilt when the bitmap check, the showZones slot, the
                    // controller or the zone model reports a change.
                    val invalid = composer.i(bitmap) or
                            ((i2 and 0x380) == 256) or
                            ((i2 and 0x70) == 32 || composer.i(mapController)) or
                            composer.i(zoneModel)
                    var effect = composer.L()
                    if (invalid || effect == androidx.compose.runtime.k_2.a) {
                        effect = ParkingZoneEffect(bitmap, showZones, mapController, zoneModel, null)
                        composer.i0(effect)
                    }
                    val updateEffect = effect as SuspendFunction2
                    composer.p(false)
                    androidx.compose.runtime.b_2.i(bitmap, showZones, updateEffect, composer)
                }
            }
            val scope = composer.t() ?: return
            // The trailing 2 marks the parking-zone variant of ScooterSectionContent.
            scope.d = ScooterSectionContent(zones, mapController, showZones, changed, 2)
        }

        /**
         * Follows the same flow as drawNotAllowedZones, but with RestrictedMarkerUpdate,
         * RestrictedZoneIcon.rememberBitmap(1, composer) and ids built with "restrictedZone_".
         */
        @JvmStatic
        fun drawRestrictedZones(
            zones: List<RestrictedZone>,
            mapController: BaseMapController,
            showZones: Boolean,
            composer: Composer,
            changed: Int
        ) {
            composer.Z(1365288073)
            val i2 = changed or (if (composer.i(zones)) 4 else 2) or (if (composer.i(mapController)) 32 else 16) or
                    (if (composer.h(showZones)) 256 else 128)
            if ((i2 and 0x93) == 146 && composer.B()) {
                composer.R()
            } else {
                zones.forEachIndexed { index, zone ->
                    val restrictedIcon = RestrictedZoneIcon.rememberBitmap(1, composer)
                    // The id comes from the index as in the other zone functions, so ids with
                    // different prefixes can share an index without colliding.
                    val markerId = StringConcat.append(index, "restrictedZone_")
                    composer.X(162646800)
                    val invalid = ((i2 and 0x380) == 256) or
                            composer.i(restrictedIcon) or
                            ((i2 and 0x70) == 32 || composer.i(mapController)) or
                            composer.g(markerId) or
                            composer.i(zone)
                    var effect = composer.L()
                    if (invalid || effect == androidx.compose.runtime.k_2.a) {
                        effect = RestrictedMarkerUpdate(restrictedIcon, showZones, mapController, markerId, zone, null)
                        composer.i0(effect)
                    }
                    val updateEffect = effect as SuspendFunction2
                    composer.p(false)
                    androidx.compose.runtime.b_2.i(restrictedIcon, showZones, updateEffect, composer)
                }
            }
            val scope = composer.t() ?: return
            // The trailing 3 marks the restricted-zone variant of ScooterSectionContent.
            scope.d = ScooterSectionContent(zones, mapController, showZones, changed, 3)
        }

        /**
         * Keeps scooter and parking markers in line with bookings. It first hands
         * RouteHighlightUpdate to b_2.j, keyed by selected scooter id, selected parking id, the
         * booked list and showZones. With no booking, each SingleScooter and ParkingWithScooters
         * item is drawn through MapMarkers.renderScooterMarker in the getEmptyList style. With a
         * booking, markers of items not booked are removed and only booked scooters are drawn, in
         * the BookedMarkers style.
         */
        @JvmStatic
        fun drawScooterMarkers(
            showZones: Boolean,
            scooterItems: HaggleVariants,
            selectedScooter: SingleScooter?,
            selectedParking: ParkingWithScooters?,
            bookedScooters: List<BookedScooter>,
            mapController: BaseMapController,
            getEmptyList: SectionDivider,
            composer: Composer,
            changed: Int
        ) {
            composer.Z(-1427851062)
            // There are seven slots: showZones 0xe, scooterItems 0x70, selectedScooter 0x380,
            // selectedParking 0x1c00, bookedScooters 0xe000, controller 0x70000, getEmptyList
            // 0x380000. 0x92493 is 599187, and the lower values sum to
            // 2+16+128+1024+8192+65536+524288 = 599186.
            val finalChanged = changed or (if (composer.h(showZones)) 4 else 2) or
                    (if (composer.i(scooterItems)) 32 else 16) or
                    (if (composer.g(selectedScooter)) 256 else 128) or
                    (if (composer.i(selectedParking)) 2048 else 1024) or
                    (if (composer.i(bookedScooters)) 16384 else 8192) or
                    (if (composer.i(mapController)) 131072 else 65536) or
                    (if (composer.g(getEmptyList)) 1048576 else 524288)
            if ((finalChanged and 0x92493) == 599186 && composer.B()) {
                composer.R()
            } else {
                // associateBy keeps the last item for each location. The scooter count used below
                // comes from the item being drawn.
                val parkingMap = scooterItems.filterIsInstance<ParkingWithScooters>().associateBy { it.location }
                // Selections enter the keys as ids, so a new selected object with the same id
                // leaves these keys unchanged, while bookedScooters enters as the list itself.
                val keys = arrayOf<Any?>(
                    selectedScooter?.scooter?.id,
                    selectedParking?.parkingId,
                    bookedScooters,
                    showZones
                )
                composer.X(259343943)
                // RouteHighlightUpdate is rebuilt when showZones, bookedScooters, the controller,
                // selectedScooter or selectedParking reports a change; scooterItems and
                // getEmptyList are not checked.
                val changedEffect = ((finalChanged and 0xe) == 4) or
                        composer.i(bookedScooters) or
                        ((finalChanged and 0x70000) == 131072 || composer.i(mapController)) or
                        ((finalChanged and 0x380) == 256) or
                        ((finalChanged and 0x1c00) == 2048 || composer.i(selectedParking))
                var effect = composer.L()
                if (changedEffect || effect == androidx.compose.runtime.k_2.a) {
                    effect = RouteHighlightUpdate(showZones, bookedScooters, selectedScooter, selectedParking, mapController, null)
                    composer.i0(effect)
                }
                val updateEffect = effect as SuspendFunction2
                composer.p(false)
                androidx.compose.runtime.b_2.j(keys, updateEffect, composer)
                // An empty booked list selects normal drawing; any booking switches to the
                // booked-only path.
                if (bookedScooters.isEmpty()) {
                    composer.X(-549504456)
                    for (it in scooterItems) {
                        when (it) {
                            is SingleScooter -> {
                                composer.X(1381776844)
                                val scooter = it.scooter
                                // The battery percent is converted to Float, and the selected flag
                                // is true only when this scooter's id equals the selected
                                // scooter's id.
                                val marker = SingleScooterMarker(
                                    scooter.batteryPercent.toFloat(),
                                    scooter.id == selectedScooter?.scooter?.id
                                )
                                val location = it.location
                                // The scooter id is the marker id, the same id the booked branch
                                // removes. In the changed value, the controller slot 0x70000
                                // shifted right by 15 lands in 0xe (first argument), scooterItems'
                                // 0x70 shifted left by 9 becomes 0xe000 (fifth), and
                                // getEmptyList's 0x380000 shifted right by 3 becomes 0x70000
                                // (sixth). Example: 131072 becomes 4.
                                MapMarkers.renderScooterMarker(
                                    mapController,
                                    marker,
                                    GpsPosition(location.latitude, location.longitude),
                                    it.scooter.id,
                                    scooterItems,
                                    getEmptyList,
                                    composer,
                                    ((finalChanged shr 15) and 0xe) or 8 or
                                            ((finalChanged shl 9) and 0xe000) or
                                            ((finalChanged shr 3) and 0x70000)
                                )
                                composer.p(false)
                            }

                            is ParkingWithScooters -> {
                                composer.X(1382538886)
                                // The lookup returns the last parking item stored for this
                                // location, and the marker is drawn only when the lookup finds
                                // one.
                                val extra = parkingMap[it.location]
                                if (extra == null) {
                                    composer.p(false)
                                } else {
                                    // The marker shows how many scooters this item holds and is
                                    // flagged as selected when its parkingId matches
                                    // selectedParking's parkingId.
                                    val markerIcon = ParkingWithScootersMarker(
                                        it.scooters.size,
                                        it.parkingId == selectedParking?.parkingId
                                    )
                                    val location = it.location
                                    // parkingId is passed as the marker id, so parking and scooter
                                    // markers are addressed by id on the same controller.
                                    MapMarkers.renderScooterMarker(
                                        mapController,
                                        markerIcon,
                                        GpsPosition(location.latitude, location.longitude),
                                        it.parkingId,
                                        scooterItems,
                                        getEmptyList,
                                        composer,
                                        ((finalChanged shr 15) and 0xe) or 8 or
                                                ((finalChanged shl 9) and 0xe000) or
                                                ((finalChanged shr 3) and 0x70000)
                                    )
                                    composer.p(false)
                                }
                            }

                            else -> {
                                // Items of any other type draw nothing; the X/p pair still runs so
                                // both branches keep the same shape.
                                composer.X(-509563990)
                                composer.p(false)
                            }
                        }
                    }
                    composer.p(false)
                } else {
                    composer.X(-547735472)
                    // Markers of items that are not booked are removed while a booking is shown.
                    for (it in scooterItems) {
                        // removeMarker is called directly each time this branch runs, not through
                        // an effect object. A parking item's marker stays only when some booked
                        // scooter's id equals its parkingId.
                        if (it is SingleScooter) {
                            if (bookedScooters.none { booked -> booked.scooter.id == it.scooter.id }) {
                                mapController.removeMarker(it.scooter.id)
                            }
                        } else if (it is ParkingWithScooters) {
                            if (bookedScooters.none { booked -> booked.scooter.id == it.parkingId }) {
                                mapController.removeMarker(it.parkingId)
                            }
                        }
                    }
                    // Each booking gets a ScooterMarker with its battery and id, placed at the
                    // booking's own location rather than a location taken from scooterItems.
                    for (booked in bookedScooters) {
                        val scooter = booked.scooter
                        val marker = ScooterMarker(scooter.batteryPercent.toFloat(), scooter.id)
                        val position = booked.location
                        // The changed value derives the first and fifth slots as in the other
                        // branch. 0x30008 fixes the sixth slot at 0x30000 because BookedMarkers is
                        // passed in place of getEmptyList.
                        MapMarkers.renderScooterMarker(
                            mapController,
                            marker,
                            GpsPosition(position.latitude, position.longitude),
                            booked.scooter.id,
                            scooterItems,
                            BookedMarkers,
                            composer,
                            ((finalChanged shl 9) and 0xe000) or (((finalChanged shr 15) and 0xe) or 0x30008)
                        )
                    }
                    composer.p(false)
                }
            }
            val scope = composer.t() ?: return
            // Like the other functions, this stores the caller's changed value and the original
            // arguments.
            scope.d = ScooterListContent(
                showZones,
                scooterItems,
                selectedScooter,
                selectedParking,
                bookedScooters,
                mapController,
                getEmptyList,
                changed
            )
        }

        /**
         * Builds the whole map screen. It chooses and keeps a controller per provider, derives the
         * fill style, marker tier and zone visibility from zoom, and starts the effects for
         * readiness, settings, location, bookings and camera updates. It then calls the marker and
         * zone layers, and emits a layout node holding an animated map view followed by an
         * animated overlay shown until the map is loaded and filled.
         */
        @JvmStatic
        fun MapScreen(
            state: MapState,
            sideEffect: ClickAction,
            performIntent: IntentHandler,
            composer: Composer,
            changed: Int
        ) {
            composer.Z(-1049136291)
            // Slots: state 4 or 2, sideEffect 32 or 16, performIntent 256 or 128, tested against
            // 146 as in the three-argument zone functions.
            val i2 = changed or (if (composer.g(state)) 4 else 2) or (if (composer.i(sideEffect)) 32 else 16) or
                    (if (composer.i(performIntent)) 256 else 128)
            if ((i2 and 0x93) == 146 && composer.B()) {
                composer.R()
            } else {
                // This Context creates the DgisMapController view and decodes the user-location
                // drawable.
                val activity = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                composer.X(1315185966)
                val remoteConfig = state.remoteMapConfig
                // MapConfig is rebuilt only when this check is true or L() returns k_2.a. A null
                // remote config yields a MapConfig with only the number and null fields. mapConfig
                // is used only by ScooterSheetContent.
                val remoteConfigChanged = composer.g(remoteConfig)
                var configHolder = composer.L()
                if (remoteConfigChanged || configHolder == androidx.compose.runtime.k_2.a) {
                    configHolder = if (remoteConfig != null) {
                        MapConfig(
                            24014,
                            remoteConfig.tileSourceOsm,
                            remoteConfig.tileSourceYandex,
                            remoteConfig.tilesUrl,
                            remoteConfig.tileCopyrightYandex,
                            remoteConfig.tileCopyrightOsm
                        )
                    } else {
                        MapConfig(32767, null, null, null, null, null)
                    }
                    composer.i0(configHolder)
                }
                val mapConfig = configHolder as MapConfig
                composer.p(false)
                val density = composer.k(PlatformLocals.density) as ScreenDensity
                val newConfig = composer.k(AndroidCompositionLocals_androidKt.a) as Configuration
                composer.X(1315203645)
                var hPlus = composer.L()
                // No input check precedes the k_2.a test, so changes to newConfig or density do
                // not trigger a new height here.
                if (hPlus == androidx.compose.runtime.k_2.a) {
                    // On API 34 and lower the system bar heights are added to the screen height.
                    val heightPlus = if (Build.VERSION.SDK_INT > 34) {
                        newConfig.screenHeightDp.toFloat()
                    } else {
                        // Example: on API 33 with screenHeightDp 780 and bar heights whose
                        // density.toDp sum is 72, the height is 852. On API 35 it stays 780.
                        val screenHeight = newConfig.screenHeightDp.toFloat()
                        val statusBarHeight = SystemBars.statusBarHeight()
                        density.toDp(SystemBars.navigationBarHeight() + statusBarHeight) + screenHeight
                    }
                    hPlus = heightPlus
                    composer.i0(hPlus)
                }
                val lPlus = (hPlus as Number).toFloat()
                composer.p(false)
                composer.X(1315214541)
                // There is one holder per provider, each created from null. All three are passed
                // to ScooterSheetContent, and a holder not in use keeps any controller it already
                // has.
                var dgisHolder = composer.L()
                if (dgisHolder == androidx.compose.runtime.k_2.a) {
                    dgisHolder = androidx.compose.runtime.b_2.A(null)
                    composer.i0(dgisHolder)
                }
                val dgisMapController = dgisHolder as MutableState
                var googleHolder = ComposerGroups.nextGroupRemembered(1315217069, composer, false)
                if (googleHolder == androidx.compose.runtime.k_2.a) {
                    googleHolder = androidx.compose.runtime.b_2.A(null)
                    composer.i0(googleHolder)
                }
                val googleMapController = googleHolder as MutableState
                var mapboxHolder = ComposerGroups.nextGroupRemembered(1315219597, composer, false)
                if (mapboxHolder == androidx.compose.runtime.k_2.a) {
                    mapboxHolder = androidx.compose.runtime.b_2.A(null)
                    composer.i0(mapboxHolder)
                }
                val mapboxMapController = mapboxHolder as MutableState
                composer.p(false)

                val controllerType = state.mapSettings
                val mapProvider = controllerType.provider
                // Ordinal 0 gives DgisMapController, 1 gives the Google controller, and any other
                // ordinal gives Mapbox, so reordering the provider enum changes which controller
                // is built.
                val mapController: BaseMapController = when (mapProvider.ordinal) {
                    0 -> {
                        composer.X(2117266176)
                        // The controller is created only while its holder is empty. After
                        // setValue, later passes read it from the holder, so switching back to
                        // this provider reuses it.
                        if (dgisMapController.getValue() as BaseMapController? == null) {
                            composer.X(1315226638)
                            var created = composer.L()
                            if (created == androidx.compose.runtime.k_2.a) {
                                // The map view is built from the activity and a fixed key string.
                                // The result is both passed to i0 and placed in the holder.
                                created = MapViewFactory.createMapView(
                                    activity,
                                    "tOPyqNTmBguJd16ZhgtyiFZF/EjkXV/r0FPvaSRcZeSFPE1Ht0UDzs9Xvv6iUBNMdXpa6rhvmxfqgQ/1gvHYILQbV9SiuZZey84WvJCs0iONTtFNKyOl6OcjfgQUTQuxOoiuYZV2A2T0u+FaUf4IBJNwbdLIQ/pxKAZGSuCiVBH1NO9EQVCEPHpJkoeMtH+IiL+Pyw+NBQIXc1HrFKVGjzYvdPT0pbecLNH7f4yMTn9mLDcOzcR1jtJL4zc5Q4qJenGY23FwyLgmACai5SotL6g9DH5NgLrtw1M7Z0vX5++fjwMNzl55cAnLIUdRNnCPEdIDgaLYSDZ6aEV/sqnoWw=="
                                )
                                composer.i0(created)
                            }
                            val dgisController = created as DgisMapController
                            composer.p(false)
                            dgisMapController.setValue(dgisController)
                        }
                        // If the holder is still empty, this throws a RuntimeException naming the
                        // provider rather than continuing with null.
                        val value = dgisMapController.getValue() as BaseMapController?
                            ?: throw RuntimeException("dgisController is null")
                        composer.p(false)
                        value
                    }

                    1 -> {
                        composer.X(2117952113)
                        if (googleMapController.getValue() as BaseMapController? == null) {
                            // create runs only on passes where the Google holder is empty.
                            googleMapController.setValue(GoogleControllerFactory.create(composer))
                        }
                        val value = googleMapController.getValue() as BaseMapController?
                            ?: throw RuntimeException("googleController is null")
                        composer.p(false)
                        value
                    }

                    else -> {
                        composer.X(2118150916)
                        if (mapboxMapController.getValue() as BaseMapController? == null) {
                            // mapboxOptions are read only when the Mapbox controller is created;
                            // later changes to them do not replace an existing controller.
                            mapboxMapController.setValue(
                                MapboxControllerFactory.create(controllerType.mapboxOptions, composer)
                            )
                        }
                        val value = mapboxMapController.getValue() as BaseMapController?
                            ?: throw RuntimeException("mapboxController is null")
                        composer.p(false)
                        value
                    }
                }
                // mapLoaded is read as a Boolean below and gates markers, parking, the camera
                // effect, user location and the overlay.
                val mapLoaded = androidx.compose.runtime.b_2.o(mapController.mapLoaded, composer, 0)
                composer.X(1315263453)
                var mutableState = composer.L()
                if (mutableState == androidx.compose.runtime.k_2.a) {
                    mutableState = androidx.compose.runtime.b_2.A(false)
                    composer.i0(mutableState)
                }
                val state1 = mutableState as MutableState
                composer.p(false)
                // isMapFilled and the handler both come from the same state object, through h()
                // and a(). The handler feeds MapStateEffect and ZoneLayerRefresh.
                val isMapFilled = state1.h() as Boolean
                val mutableState2 = state1.a() as IntentHandler
                composer.X(1315265506)
                var bitmapLoader = composer.L()
                if (bitmapLoader == androidx.compose.runtime.k_2.a) {
                    // The bitmap is decoded only when L() returns k_2.a; the !! throws
                    // NullPointerException if fromDrawable returns null.
                    bitmapLoader = BitmapLoader.fromDrawable(activity, R.drawable.ic_user_location)!!
                    composer.i0(bitmapLoader)
                }
                val userLocationMarker = bitmapLoader as Bitmap
                composer.p(false)
                val zoomState = androidx.compose.runtime.b_2.n(mapController.zoom, 0.0f, null, composer, 48, 2)
                // Thresholds: at zoom 9.5 the result is FillInside with FarZoomMarkers, at 12
                // FillOutside with MidZoomMarkers, and at 14 FillOutside with NearZoomMarkers.
                val fillStyle: FillStyle = if ((zoomState.getValue() as Number).toFloat() < 10.0f) {
                    FillInside(0L, 0L, 15)
                } else {
                    FillOutside(0L, 0L, 15)
                }
                val zoom1 = (zoomState.getValue() as Number).toFloat()
                val getEmptyList: SectionDivider =
                    if (zoom1 < 10.0f) FarZoomMarkers else if (zoom1 < 14.0f) MidZoomMarkers else NearZoomMarkers
                composer.X(1315280621)
                var yOnScreen = composer.L()
                if (yOnScreen == androidx.compose.runtime.k_2.a) {
                    // The position is 0.65 of the height, so a height of 800 gives 520. Only the
                    // value field is used, by the overlay's ContentLambda.
                    yOnScreen = DpConversions.fromValue(0.65f * lPlus, composer)
                }
                val yOnScreenValue = (yOnScreen as DpValue).value
                composer.p(false)
                composer.X(1315283068)
                val mapStateChanged = composer.g(controllerType)
                var zoomDeltaInt = composer.L()
                if (mapStateChanged || zoomDeltaInt == androidx.compose.runtime.k_2.a) {
                    // Ordinal 1 gives 150 and every other provider 300. It is recomputed when
                    // controllerType changes and feeds the overlay's exit spec.
                    zoomDeltaInt = if (mapProvider.ordinal == 1) 150 else 300
                    composer.i0(zoomDeltaInt)
                }
                val zoomDelta = (zoomDeltaInt as Number).toInt()
                composer.p(false)
                composer.X(1315293022)
                var cameraState = composer.L()
                if (cameraState == androidx.compose.runtime.k_2.a) {
                    cameraState = androidx.compose.runtime.b_2.y(0L)
                    composer.i0(cameraState)
                }
                // This long state comes from b_2.y(0L) and is given only to MapLoadCollector.
                val lastMoveEndMs = cameraState as MutableLongState
                composer.p(false)
                val isReady = mapController.isReady()
                composer.X(1315296185)
                // True when performIntent's slot holds its upper value 256. Four effect checks
                // below reuse it.
                val intentChanged = (i2 and 0x380) == 256
                val sideEffectInitialize = composer.i(mapController) or composer.g(mutableState2) or intentChanged
                var sideEffectBlock = composer.L()
                if (sideEffectInitialize || sideEffectBlock == androidx.compose.runtime.k_2.a) {
                    sideEffectBlock = MapStateEffect(mapController, mutableState2, performIntent, null)
                    composer.i0(sideEffectBlock)
                }
                val sideEffect2 = sideEffectBlock as SuspendFunction2
                composer.p(false)
                // MapStateEffect is passed to b_2.g with isReady; it is rebuilt when the
                // controller, the handler or performIntent changes.
                androidx.compose.runtime.b_2.g(composer, isReady, sideEffect2)
                composer.X(1315306570)
                val setterChanged = composer.g(mutableState2)
                var cameraUpdateEffectBlock = composer.L()
                if (setterChanged || cameraUpdateEffectBlock == androidx.compose.runtime.k_2.a) {
                    cameraUpdateEffectBlock = ZoneLayerRefresh(mutableState2, null)
                    composer.i0(cameraUpdateEffectBlock)
                }
                val function22 = cameraUpdateEffectBlock as SuspendFunction2
                composer.p(false)
                // ZoneLayerRefresh depends only on the handler and is passed with controllerType.
                androidx.compose.runtime.b_2.g(composer, controllerType, function22)

                composer.X(1315311779)
                // sideEffect is invoked, and location events wired, only when the controller is
                // ready and isMapFilled is true; the X/p pair around this block runs either way.
                if (mapController.isReady() && isMapFilled) {
                    val providerCallback = sideEffect.invoke()
                    composer.X(1315314563)
                    // LocationEventCollector is rebuilt when the controller, performIntent or
                    // fillStyle changes.
                    val mapProviderFlag = composer.i(mapController) or intentChanged or composer.i(fillStyle)
                    var geolocationHandlerBlock = composer.L()
                    if (mapProviderFlag || geolocationHandlerBlock == androidx.compose.runtime.k_2.a) {
                        geolocationHandlerBlock = LocationEventCollector(mapController, performIntent, fillStyle, null)
                        composer.i0(geolocationHandlerBlock)
                    }
                    val geolocationHandler = geolocationHandlerBlock as SuspendFunction2
                    composer.p(false)
                    ComposeUtils.SideEffectInput(providerCallback, geolocationHandler, composer, 0)
                }
                composer.p(false)

                composer.X(1315331626)
                val stateChanged = (i2 and 0xe) == 4
                // CameraFocusUpdate is rebuilt when state, the controller or performIntent
                // changes, and is passed to b_2.g with the booked list.
                val markerClickHandlerChanged = stateChanged or composer.i(mapController) or intentChanged
                var t1 = composer.L()
                if (markerClickHandlerChanged || t1 == androidx.compose.runtime.k_2.a) {
                    t1 = CameraFocusUpdate(null, state, mapController, performIntent)
                    composer.i0(t1)
                }
                val function3 = t1 as SuspendFunction2
                composer.p(false)
                androidx.compose.runtime.b_2.g(composer, state.bookedScooters, function3)
                val selectedItem = state.selectedItem
                val selectedScooter = if (selectedItem is SingleScooter) selectedItem else null
                // The loaded flag becomes showZones for the markers, and only a SingleScooter
                // selection is forwarded, with anything else sent as null.
                drawScooterMarkers(
                    mapLoaded.getValue() as Boolean,
                    state.scooterItems,
                    selectedScooter,
                    state.selectedParking,
                    state.bookedScooters,
                    mapController,
                    getEmptyList,
                    composer,
                    266240
                )
                val showParkings = mapLoaded.getValue() as Boolean
                val condition = (zoomState.getValue() as Number).toFloat() > 12.0f
                // Only MapScreen's state slot (0xe) is kept, because state is also the first
                // parameter of drawParkingZone and drawUserLocation, which reuse this value.
                val i21 = (i2 and 0xe) or 0x200
                drawParkingZone(state, showParkings, mapController, condition, composer, i21)
                val geoZones = state.geoZones
                // Visibility thresholds: low-speed, not-allowed and restricted zones use zoom
                // above 12, parking icons above 14. At zoom 13 the first three show and parking
                // icons do not, and at exactly 12 none show.
                drawLowSpeedZones(
                    if (geoZones != null) geoZones.zones.lowSpeedZones else emptyList(),
                    mapController,
                    (zoomState.getValue() as Number).toFloat() > 12.0f,
                    composer,
                    64
                )
                drawMarkerIcons(
                    if (geoZones != null) geoZones.zones.parkingZones else emptyList(),
                    mapController,
                    (zoomState.getValue() as Number).toFloat() > 14.0f,
                    composer,
                    64
                )
                drawNotAllowedZones(
                    if (geoZones != null) geoZones.zones.notAllowedZones else emptyList(),
                    mapController,
                    (zoomState.getValue() as Number).toFloat() > 12.0f,
                    composer,
                    64
                )
                drawRestrictedZones(
                    if (geoZones != null) geoZones.zones.restrictedZones else emptyList(),
                    mapController,
                    (zoomState.getValue() as Number).toFloat() > 12.0f,
                    composer,
                    64
                )
                // The state slot is forwarded here as well, with the loaded flag used as
                // isMapFilled.
                MapCameraEffect(
                    state,
                    mapLoaded.getValue() as Boolean,
                    fillStyle,
                    mapController,
                    (zoomState.getValue() as Number).toFloat(),
                    composer,
                    (i2 and 0xe) or 0x1000
                )
                composer.X(1315393553)
                val userLocationModel = state.userLocation
                // The user-location layer is called only when userLocation is not null.
                if (userLocationModel != null) {
                    drawUserLocation(
                        state,
                        mapLoaded.getValue() as Boolean,
                        mapController,
                        userLocationModel,
                        userLocationMarker,
                        composer,
                        i21
                    )
                }
                composer.p(false)
                composer.X(1315405800)
                // MapLoadCollector is rebuilt when the controller, performIntent, zoomState, state
                // or fillStyle changes, and is passed with controllerType and state.cameraUpdate
                // as keys.
                val cameraChanged = composer.i(mapController) or intentChanged or composer.g(zoomState) or
                        stateChanged or composer.i(fillStyle)
                var t2 = composer.L()
                if (cameraChanged || t2 == androidx.compose.runtime.k_2.a) {
                    t2 = MapLoadCollector(zoomState, lastMoveEndMs, null, state, mapController, fillStyle, performIntent)
                    composer.i0(t2)
                }
                val cameraEffect = t2 as SuspendFunction2
                composer.p(false)
                androidx.compose.runtime.b_2.i(controllerType, state.cameraUpdate, cameraEffect, composer)
                // The layout node below uses the c_2.c FillElement and a top-start measure policy.
                val columnModifier: FillElement = androidx.compose.foundation.layout.c_2.c
                val columnMeasurePolicy = PlaceholderLayout.measurePolicy(AlignmentCompanion.topStart, false)
                val changedOuter = composer.P
                val compositionLocalMap = composer.m()
                val elementFactory = LayoutModifier.materialize(composer, columnModifier)
                val node = UiNodeSetters.factory
                composer.b0()
                // O selects between l with the factory node and l0; the setters then apply the
                // measure policy, locals, key hash and modifier in that order.
                if (composer.O) {
                    composer.l(node)
                } else {
                    composer.l0()
                }
                androidx.compose.runtime.b_2.E(composer, columnMeasurePolicy, UiNodeSetters.setMeasurePolicy)
                androidx.compose.runtime.b_2.E(composer, compositionLocalMap, UiNodeSetters.setCompositionLocals)
                val setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash
                // The key hash setter runs when O is true or L() differs from P.
                if (composer.O || composer.L() != changedOuter) {
                    ComposerGroups.updateCompositeKeyHash(changedOuter, composer, changedOuter, setCompositeKeyHash)
                }
                androidx.compose.runtime.b_2.E(composer, elementFactory, UiNodeSetters.setModifier)
                // The first call always gets true and the "MapView" label. Its content is
                // ScooterSheetContent with state, controller, config, performIntent and all three
                // controller holders.
                androidx.compose.animation.b_2.e(
                    true,
                    null,
                    TransitionDefaults.enter(null, 3),
                    TransitionDefaults.exit(null, 3),
                    "MapView",
                    ComposableLambdas.remember(
                        87121599,
                        ScooterSheetContent(
                            state,
                            mapController,
                            mapConfig,
                            performIntent,
                            dgisMapController,
                            googleMapController,
                            mapboxMapController
                        ),
                        composer
                    ),
                    composer,
                    224646,
                    2
                )
                // p(true) ends the node block opened before the setters; the overlay below is
                // emitted after it.
                composer.p(true)
                // The overlay condition is true while the map is not loaded or not filled. Its
                // exit spec uses zoomDelta, for example 150 for provider ordinal 1.
                androidx.compose.animation.b_2.e(
                    !(mapLoaded.getValue() as Boolean) || !isMapFilled,
                    columnModifier,
                    TransitionDefaults.enter(null, 3),
                    TransitionDefaults.exit(AnimationSpecs.withDelay(0, zoomDelta, null, 5), 2),
                    null,
                    ComposableLambdas.remember(1727481733, ContentLambda(yOnScreenValue, 2), composer),
                    composer,
                    197040,
                    16
                )
            }
            val updateScope = composer.t() ?: return
            // The trailing 17 is passed to ComposeSlotLambda along with the original arguments and
            // changed.
            updateScope.d = ComposeSlotLambda(state, sideEffect, performIntent, changed, 17)
        }

        /**
         * Keeps a Boolean state for the user marker and hands UserMarkerEffect (controller, map
         * state, location, marker bitmap and that state) to b_2.j. The keys are userLocation,
         * mapSettings, isMapFilled and the state's current value. isMapFilled is a key only and
         * does not force a new effect object.
         */
        @JvmStatic
        fun drawUserLocation(
            mapState: MapState,
            isMapFilled: Boolean,
            baseMapController: BaseMapController,
            locationModel: UserLocationModel,
            locationMarker: Bitmap,
            composer: Composer,
            changed: Int
        ) {
            composer.Z(2103652004)
            // Slots: mapState 4, isMapFilled 32, controller 256, locationModel 2048,
            // locationMarker 16384, each with its lower alternative. 0x2493 against 9362 works as
            // in MapCameraEffect.
            val i2 = changed or (if (composer.g(mapState)) 4 else 2) or (if (composer.h(isMapFilled)) 32 else 16) or
                    (if (composer.i(baseMapController)) 256 else 128) or
                    (if (composer.g(locationModel)) 2048 else 1024) or
                    (if (composer.i(locationMarker)) 16384 else 8192)
            if ((i2 and 0x2493) == 9362 && composer.B()) {
                composer.R()
            } else {
                composer.X(-1352881087)
                var mutableState = composer.L()
                if (mutableState == androidx.compose.runtime.k_2.a) {
                    mutableState = androidx.compose.runtime.b_2.A(false)
                    composer.i0(mutableState)
                }
                // The state starts from b_2.A(false). Its value is read into the keys, and the
                // same object is given to UserMarkerEffect.
                val state = mutableState as MutableState
                composer.p(false)
                val keys = arrayOf<Any?>(
                    mapState.userLocation,
                    mapState.mapSettings,
                    isMapFilled,
                    state.getValue() as Boolean
                )
                composer.X(-1352876122)
                // The effect is rebuilt when the controller, mapState or locationModel slot holds
                // its upper value, or when the marker check is true.
                val invalid = ((i2 and 0x380) == 256 || composer.i(baseMapController)) or
                        ((i2 and 0xe) == 4) or
                        ((i2 and 0x1c00) == 2048) or
                        composer.i(locationMarker)
                var effect = composer.L()
                if (invalid || effect == androidx.compose.runtime.k_2.a) {
                    effect = UserMarkerEffect(baseMapController, mapState, locationModel, locationMarker, state, null)
                    composer.i0(effect)
                }
                val updateEffect = effect as SuspendFunction2
                composer.p(false)
                androidx.compose.runtime.b_2.j(keys, updateEffect, composer)
            }
            val scope = composer.t() ?: return
            scope.d = UserLocationLayerContent(
                mapState,
                isMapFilled,
                baseMapController,
                locationModel,
                locationMarker,
                changed
            )
        }

        /**
         * Hands ParkingLoader (controller, zoom flag, map state) to b_2.j. It is keyed by the zone
         * lists, isMapFilled, mapSettings and the zoom flag, which MapScreen sets for zoom above
         * 12.
         */
        @JvmStatic
        fun drawParkingZone(
            mapState: MapState,
            isMapFilled: Boolean,
            baseMapController: BaseMapController,
            zoom: Boolean,
            composer: Composer,
            changed: Int
        ) {
            composer.Z(-1349646259)
            // Four slots: mapState 4 or 2, isMapFilled 32 or 16, controller 256 or 128, zoom 2048
            // or 1024. 0x493 is 1171, and the lower values sum to 2+16+128+1024 = 1170.
            val i2 = changed or (if (composer.g(mapState)) 4 else 2) or (if (composer.h(isMapFilled)) 32 else 16) or
                    (if (composer.i(baseMapController)) 256 else 128) or (if (composer.h(zoom)) 2048 else 1024)
            if ((i2 and 0x493) == 1170 && composer.B()) {
                composer.R()
            } else {
                val list = mapState.geoZones?.zones
                val keys = arrayOf<Any?>(list, isMapFilled, mapState.mapSettings, zoom)
                composer.X(619262327)
                // The zoom slot at 2048 rebuilds ParkingLoader, since the flag is stored in it;
                // isMapFilled only changes the keys.
                val invalid = ((i2 and 0x380) == 256 || composer.i(baseMapController)) or
                        ((i2 and 0x1c00) == 2048) or
                        ((i2 and 0xe) == 4)
                var effect = composer.L()
                if (invalid || effect == androidx.compose.runtime.k_2.a) {
                    effect = ParkingLoader(baseMapController, zoom, mapState, null)
                    composer.i0(effect)
                }
                val updateEffect = effect as SuspendFunction2
                composer.p(false)
                androidx.compose.runtime.b_2.j(keys, updateEffect, composer)
            }
            val scope = composer.t() ?: return
            scope.d = ComposeSlot(mapState, isMapFilled, baseMapController, zoom, changed)
        }
    }
}
