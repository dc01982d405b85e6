/*
 * Feeds camera frames to the view model's processor and forwards preview surface requests as
 * actions. For each frame, analyze turns the media image into an ImageFrame: JPEG is decoded and
 * rotated upright into a bitmap, while YUV is wrapped together with its rotation. It then logs a
 * throttled construction event, submits the frame and dispatches successful results on the main
 * thread. The ImageProxy stays open until the detection task completes, so closing it is tied to
 * that listener rather than to analyze returning.
 */
package app.camera2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.Image
import android.os.SystemClock
import androidx.appcompat.widget.q3_2
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import app.action2.SurfaceRequestAction
import app.ui5.ImageEvent
import app.ui5.ImageEventLoggerOptions
import app.ui5.ImageEventLoggers
import app.ui5.ImageEventSubmitTask
import app.ui5.ImageEventType
import app.ui5.ImageFormat
import app.ui5.ImageSource
import com.google.android.gms.tasks.TaskExecutors
import common.NullChecks
import common.VersionRegistry
import eventlog.LogEvent
import executors.WorkerExecutor
import java.nio.Buffer
import java.util.concurrent.TimeUnit
import logevents.EventEnvelope
import vision.ImageFrame

internal class ImageAnalyzer (
    private val viewModel: CameraViewModel,
) : ImageAnalysis.Analyzer, Preview.SurfaceProvider {

    override fun analyze(image: ImageProxy) {
        val mediaImage = image.image
        // A frame without a media image is closed at once, since CameraX holds back further frames
        // while earlier ones stay open.
        if (mediaImage == null) {
            image.close()
            return
        }

        val rotationDegrees = image.imageInfo.rotationDegrees
        // The start time is taken before conversion, so the logged processing time includes
        // building the input frame.
        val processingStartTimeMs = SystemClock.elapsedRealtime()

        var inputImage = createInputImage(mediaImage, rotationDegrees)

        logImageConstructionEvent(mediaImage, rotationDegrees, processingStartTimeMs)

        val detectionTask = viewModel.processor.submitFrame(inputImage)
        
        detectionTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, { result ->
            viewModel.dispatch(CameraSuccessAction(result))
        })

        // Failures dispatch nothing, and the frame is still closed by the completion listener.
        detectionTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, { })

        // Closing here rather than right after submitFrame keeps the image buffers valid while
        // detection reads them.
        detectionTask.addOnCompleteListener({ image.close() })
    }

    override fun onSurfaceRequested(surfaceRequest: SurfaceRequest) {
        viewModel.dispatch(SurfaceRequestAction(surfaceRequest))
    }

    private fun createInputImage(mediaImage: Image, rotationDegrees: Int): ImageFrame {
        ImageFrame.checkRotation(rotationDegrees)
        // 256 is JPEG, 35 is YUV_420_888
        NullChecks.checkArgument(
            "Only JPEG and YUV_420_888 are supported now",
            mediaImage.format == 256 || mediaImage.format == 35
        )
        val planes = mediaImage.planes

        // On the JPEG path the frame carries no separate rotation because the bitmap is already
        // upright; for example, rotation 90 on a 640x480 JPEG yields a 480x640 bitmap.
        if (mediaImage.format == 256) {
            NullChecks.checkArgument("Only JPEG is supported now", mediaImage.format == 256)
            val jpegPlanes = mediaImage.planes
            if (jpegPlanes == null || jpegPlanes.size != 1) {
                throw IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane")
            }
            // Rewinding makes remaining() cover the whole plane even if an earlier reader advanced
            // its position.
            val buffer = jpegPlanes[0].buffer
            (buffer as Buffer).rewind()
            val remaining = buffer.remaining()
            val bytes = ByteArray(remaining)
            buffer.get(bytes)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, remaining)
            val width = bitmap.width
            val height = bitmap.height
            val uprightBitmap = if (rotationDegrees == 0) {
                Bitmap.createBitmap(bitmap, 0, 0, width, height)
            } else {
                val matrix = Matrix()
                matrix.postRotate(rotationDegrees.toFloat())
                Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
            }
            return ImageFrame(uprightBitmap)
        }

        // On the YUV path each plane buffer is rewound so the processor reads from position zero;
        // the original image and its rotation are passed through.
        for (plane in planes) {
            if (plane.buffer != null) {
                (plane.buffer as Buffer).rewind()
            }
        }
        return ImageFrame(mediaImage, mediaImage.width, mediaImage.height, rotationDegrees)
    }

    /**
     * A JPEG frame (256) is not in this mapping and logs as UNKNOWN_FORMAT. Each numeric value is
     * masked to clear its sign bit, so a negative input such as -1 becomes 2147483647.
     */
    private fun createImageMetadata(
        format: Int,
        height: Int,
        width: Int,
        sizeBytes: Int,
        processingTimeMs: Long,
        rotation: Int,
    ): ImageEvent {
        val builder = q3_2(5)
        builder.d = when (format) {
            -1 -> ImageFormat.BITMAP
            35 -> ImageFormat.YUV_420_888
            842094169 -> ImageFormat.YV12
            16 -> ImageFormat.NV16
            17 -> ImageFormat.NV21
            else -> ImageFormat.UNKNOWN_FORMAT
        }
        builder.c = ImageSource.ANDROID_MEDIA_IMAGE
        builder.e = sizeBytes and 0x7FFFFFFF
        builder.g = height and 0x7FFFFFFF
        builder.f = width and 0x7FFFFFFF
        builder.b = 0x7FFFFFFFFFFFFFFFL and processingTimeMs
        builder.h = rotation and 0x7FFFFFFF
        return ImageEvent(builder)
    }

    private fun logImageConstructionEvent(image: Image, rotation: Int, startTime: Long) {
        // YUV frames are estimated from the size of the first plane
        val sizeBytes = if (image.format == 256) {
            image.planes[0].buffer.limit()
        } else {
            image.planes[0].buffer.limit() * 3 / 2
        }
        val format = image.format
        val height = image.height
        val width = image.width

        // The logger lookup runs under a lock on the ImageEventLoggers class.
        val logger = synchronized(ImageEventLoggers::class.java) {
            val setProperties = (1 or 2).toByte().toInt()
            if (setProperties != 3) {
                val missing = StringBuilder()
                if (setProperties and 1 == 0) {
                    missing.append(" enableFirelog")
                }
                if (setProperties and 2 == 0) {
                    missing.append(" firelogEventType")
                }
                throw IllegalStateException("Missing required properties:" + missing.toString())
            }
            ImageEventLoggers.get(ImageEventLoggerOptions())
        }

        // This is measured after the logger lookup, so the logged time covers that lookup as well
        // as frame construction.
        val processingTimeMs = SystemClock.elapsedRealtime() - startTime
        val eventType = ImageEventType.INPUT_IMAGE_CONSTRUCTION
        val now = SystemClock.elapsedRealtime()
        // The throttle timestamps live on the logger, not on this analyzer.
        val lastLoggedTimes = logger.lastLoggedTimes
        // Each event type is logged at most once every 30 seconds
        if (lastLoggedTimes[eventType] == null || now - lastLoggedTimes[eventType]!! > TimeUnit.SECONDS.toMillis(30L)) {
            // The timestamp is recorded before the event is built, so events at 0 s and 20 s log
            // once, and one at 31 s logs again.
            lastLoggedTimes[eventType] = now
            val event = createImageMetadata(format, height, width, sizeBytes, processingTimeMs, rotation)
            val envelope = EventEnvelope(18, false)
            envelope.inputImageEvent = event
            val logEvent = LogEvent(envelope)
            val versionTask = logger.versionTask
            // The version resolved by the logger's task is preferred; until that task has
            // succeeded, it falls back to the registry lookup by library name.
            val version = if (versionTask.isSuccessful) {
                versionTask.result as String
            } else {
                VersionRegistry.instance.versionOf(logger.libraryName)
            }
            // Submission runs on a worker executor so analyze does not wait for it.
            WorkerExecutor.INSTANCE.execute(ImageEventSubmitTask(logger, logEvent, version))
        }
    }
}
