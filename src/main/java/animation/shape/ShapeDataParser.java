/*
 * Reads one shape object, which may be wrapped in an array, from JSON into a ShapeData of cubic
 * Bezier segments. parse first collects the closed flag ("c") and three point lists for vertices
 * ("v"), in tangents ("i") and out tangents ("o"), then walks consecutive vertices to build the
 * segments. Each segment takes its control points from the previous vertex's out tangent and the
 * current vertex's in tangent. A closed shape gets one extra segment back to the start.
 */
package animation.shape;

import android.graphics.PointF;

import app.animation3.BezierSegment;
import app.tagged.TaggedHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.ShapeData;

import json.JsonReader;

import math.MathUtils;

public final class ShapeDataParser implements ValueParser {
    /**
     * Shared instance; parse keeps all of its working state in locals.
     */
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();

    /**
     * The order of these names matches the switch cases in parse: "c" is 0, "v" 1, "i" 2 and "o"
     * 3.
     */
    public static final TaggedHolder JSON_NAMES = TaggedHolder.fromJsonStrings("c", "v", "i", "o");

    @Override
    public final Object parse(JsonReader reader, float scale) {
        // The shape object may come wrapped in an array
        if (reader.peek() == 1) {
            reader.beginArray();
        }

        reader.beginObject();

        List<PointF> points = null;
        List<PointF> inTangents = null;
        List<PointF> outTangents = null;
        boolean closed = false;
        while (reader.hasNext()) {
            switch (reader.selectName(JSON_NAMES)) {
                case 0:
                    closed = reader.nextBoolean();
                    break;
                case 1:
                    points = QuadSegment.parse(reader, scale);
                    break;
                case 2:
                    inTangents = QuadSegment.parse(reader, scale);
                    break;
                case 3:
                    outTangents = QuadSegment.parse(reader, scale);
                    break;
                // Unknown keys are skipped together with their values, so extra fields do not stop
                // parsing.
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();
        if (reader.peek() == 2) {
            reader.endArray();
        }

        // All three lists are required, and an empty list still counts as present; "c" may be
        // absent, which leaves closed false.
        if (points == null || inTangents == null || outTangents == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }

        // With no vertices the result is an open shape at a new PointF with no segments, even when
        // "c" was true.
        if (points.isEmpty()) {
            return new ShapeData(new PointF(), false, Collections.emptyList());
        }
        int length = points.size();
        PointF initialPoint = points.get(0);
        List<BezierSegment> segments = new ArrayList<>(length);
        // Segment i runs from vertex i-1 to vertex i; with 3 vertices this gives 0→1 and 1→2, and
        // a closed shape adds 2→0 for 3 segments in all.
        for (int i = 1; i < length; i++) {
            PointF vertex = points.get(i);
            PointF previousVertex = points.get(i - 1);

            // Both tangent lists need at least as many entries as points, or get throws
            // IndexOutOfBoundsException; each tangent is joined to its own vertex through
            // addPoints.
            PointF cp1 = outTangents.get(i - 1);
            PointF cp2 = inTangents.get(i);

            PointF shapeCp1 = MathUtils.addPoints(previousVertex, cp1);
            PointF shapeCp2 = MathUtils.addPoints(vertex, cp2);

            segments.add(new BezierSegment(shapeCp1, shapeCp2, vertex));
        }

        // A closed shape gets one more segment from the last vertex back to the first
        if (closed) {
            // With a single vertex, the closing segment starts and ends at that same vertex.
            PointF vertex = points.get(0);
            PointF previousVertex = points.get(length - 1);

            PointF cp1 = outTangents.get(length - 1);
            PointF cp2 = inTangents.get(0);

            PointF shapeCp1 = MathUtils.addPoints(previousVertex, cp1);
            PointF shapeCp2 = MathUtils.addPoints(vertex, cp2);

            segments.add(new BezierSegment(shapeCp1, shapeCp2, vertex));
        }

        // initialPoint is the parsed first vertex object itself.
        return new ShapeData(initialPoint, closed, segments);
    }
}
