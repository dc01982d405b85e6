/*
 * Decodes a Data Matrix symbol from a binary bitmap and returns its text, raw bytes and corner
 * points. Method a takes one of two paths. If the hints map has PURE_BARCODE, it measures the
 * module size from the black run along the top edge and samples the module centers on a regular
 * grid. Otherwise a detector finds four corners, orders them by transition counts, estimates a
 * corrected fourth corner and the symbol dimensions, and samples through a perspective mapping.
 * Both paths decode with the shared decoder field, then attach optional byte segments and an error
 * correction level to the result.
 */
package barcode.datamatrix;

import app.ui5.d6_2;

import fl.c_2;

import ik.b_2;
import ik.e_2;
import ik.h_2;
import ik.j_2;
import ik.l_2;
import ik.m_2;
import ik.n_2;

import java.util.ArrayList;
import java.util.EnumMap;

import np.d_2;

import t.f_2;

public final class DataMatrixReader implements j_2 {
    /**
     * Shared zero-length array used as the points of a pure-barcode result, because that path
     * locates no corners.
     */
    public static final n_2[] EMPTY_POINTS = new n_2[0];
    /**
     * A single decoder instance that every call to a reuses for both paths.
     */
    public final c_2 decoder = new c_2(1);

    /**
     * Empty implementation; the reader keeps no state between calls apart from the decoder field.
     */
    @Override
    public final void b() {
    }

    /**
     * Fails with h_2.c when no usable symbol geometry is found; the other declared exceptions can
     * come from the detector or decoder calls.
     */
    @Override
    public final l_2 a(is.c_2 binaryBitmap, EnumMap enumMap) throws b_2, e_2, h_2 {
        d_2 decoderResult;
        n_2[] points;
        c_2 currentDecoder = this.decoder;
        if (enumMap != null && enumMap.containsKey(ik.c_2.PURE_BARCODE)) {
            // Pure barcode: read the modules straight from the image
            ok.b_2 image = binaryBitmap.C0();
            // Both arrays are read as [x, y] pairs for the top-left and bottom-right corners; if
            // either is null, the call aborts with h_2.c.
            int[] topLeft = image.e();
            int[] bottomRight = image.c();
            if (topLeft == null || bottomRight == null) {
                throw h_2.c;
            }
            int x = topLeft[0];
            int y = topLeft[1];
            // Walks right along the top row while pixels are set, so the run length becomes the
            // module size; for example, a start at x=10 and a first unset pixel at x=14 give a
            // moduleSize of 4.
            while (x < image.a && image.b(x, y)) {
                x++;
            }
            // Reaching the image width means the run never ended, so no module size can be
            // measured.
            if (x == image.a) {
                throw h_2.c;
            }
            int moduleSize = x - topLeft[0];
            if (moduleSize == 0) {
                throw h_2.c;
            }
            int bottom = bottomRight[1];
            // Width and height are divided by the module size; for example, x from 10 to 49 is 40
            // pixels, which gives 10 columns at moduleSize 4. Here y still equals topLeft[1].
            int columns = ((bottomRight[0] - topLeft[0]) + 1) / moduleSize;
            int rows = ((bottom - y) + 1) / moduleSize;
            if (columns <= 0 || rows <= 0) {
                throw h_2.c;
            }
            // Offsets by half a module so that each sample lands on a module center; with
            // moduleSize 4 and left edge 10, columns are sampled at x = 12, 16, 20 and so on.
            int nudge = moduleSize / 2;
            int top = y + nudge;
            int left = topLeft[0] + nudge;
            ok.b_2 bits = new ok.b_2(columns, rows);
            for (int row = 0; row < rows; row++) {
                int rowOffset = (row * moduleSize) + top;
                for (int column = 0; column < columns; column++) {
                    if (image.b((column * moduleSize) + left, rowOffset)) {
                        bits.f(column, row);
                    }
                }
            }
            decoderResult = currentDecoder.b(bits);
            points = EMPTY_POINTS;
        } else {
            ok.b_2 image = binaryBitmap.C0();
            f_2 detector = new f_2(image);
            // Indexes 0 to 3 are read, so the detector must return at least four points.
            n_2[] detected = ((pk.a_2) detector.c).b();
            n_2 first = detected[0];
            n_2 second = detected[1];
            n_2 fourth = detected[3];
            n_2 third = detected[2];
            // The four counts are taken around the quadrilateral in the order first, second,
            // fourth, third.
            int firstToSecond = detector.B(first, second);
            int secondToFourth = detector.B(second, fourth);
            int fourthToThird = detector.B(fourth, third);
            int thirdToFirst = detector.B(third, first);
            // Rotate the corners depending on which side has the fewest transitions
            n_2[] ordered = {third, first, second, fourth};
            if (firstToSecond > secondToFourth) {
                ordered[0] = first;
                ordered[1] = second;
                ordered[2] = fourth;
                ordered[3] = third;
                firstToSecond = secondToFourth;
            }
            if (firstToSecond > fourthToThird) {
                ordered[0] = second;
                ordered[1] = fourth;
                ordered[2] = third;
                ordered[3] = first;
            } else {
                fourthToThird = firstToSecond;
            }
            if (fourthToThird > thirdToFirst) {
                ordered[0] = fourth;
                ordered[1] = third;
                ordered[2] = first;
                ordered[3] = second;
            }
            n_2 cornerA = ordered[0];
            n_2 cornerB = ordered[1];
            n_2 cornerC = ordered[2];
            n_2 cornerD = ordered[3];
            // Because + binds tighter than <<, the shift is (transitions + 1) * 4; for example, 9
            // transitions give 40.
            int shift = detector.B(cornerA, cornerD) + 1 << 2;
            n_2 shiftedB = f_2.z(cornerB, cornerC, shift);
            n_2 shiftedC = f_2.z(cornerC, cornerB, shift);
            // Keeps the order if the shifted B has fewer transitions to A than the shifted C has
            // to D; otherwise rotates the order by one place.
            if (detector.B(shiftedB, cornerA) < detector.B(shiftedC, cornerD)) {
                ordered[0] = cornerA;
                ordered[1] = cornerB;
                ordered[2] = cornerC;
                ordered[3] = cornerD;
            } else {
                ordered[0] = cornerB;
                ordered[1] = cornerC;
                ordered[2] = cornerD;
                ordered[3] = cornerA;
            }
            n_2 pointA = ordered[0];
            n_2 pointB = ordered[1];
            n_2 pointC = ordered[2];
            n_2 pointD = ordered[3];
            int transitionsAD = detector.B(pointA, pointD);
            n_2 shiftedA = f_2.z(pointA, pointB, detector.B(pointB, pointD) + 1 << 2);
            n_2 shiftedPointC = f_2.z(pointC, pointB, transitionsAD + 1 << 2);
            int transitionsFromA = detector.B(shiftedA, pointD);
            int transitionsFromC = detector.B(shiftedPointC, pointD);
            float cX = pointC.a;
            float bX = pointB.a;
            float stepsA = transitionsFromA + 1;
            float dX = pointD.a;
            float cY = pointC.b;
            float bY = pointB.b;
            float dY = pointD.b;
            // First estimate of the fourth corner: D plus the B-to-C vector divided by
            // (transitionsFromA + 1). The candidate below instead adds the B-to-A vector divided
            // by (transitionsFromC + 1).
            n_2 corrected = new n_2((cX - bX) / stepsA + dX, (cY - bY) / stepsA + dY);
            float aXOffset = pointA.a - bX;
            float stepsC = transitionsFromC + 1;
            float candidateY = (pointA.b - bY) / stepsC + dY;
            n_2 candidate = new n_2(aXOffset / stepsC + dX, candidateY);
            // Keep the valid candidate for the fourth corner, or the one with more transitions
            if (!detector.p(corrected)) {
                if (!detector.p(candidate)) {
                    corrected = null;
                } else {
                    corrected = candidate;
                }
            } else if (detector.p(candidate)) {
                int correctedFromA = detector.B(shiftedA, corrected);
                int correctedSum = detector.B(shiftedPointC, corrected) + correctedFromA;
                int candidateFromA = detector.B(shiftedA, candidate);
                if (correctedSum <= detector.B(shiftedPointC, candidate) + candidateFromA) {
                    corrected = candidate;
                }
            }
            ordered[3] = corrected;
            if (corrected == null) {
                throw h_2.c;
            }
            n_2 originA = ordered[0];
            n_2 originB = ordered[1];
            n_2 originC = ordered[2];
            int transitionsToA = detector.B(originA, corrected) + 1;
            n_2 movedA = f_2.z(originA, originB, detector.B(originC, corrected) + 1 << 2);
            n_2 movedC = f_2.z(originC, originB, transitionsToA << 2);
            int transitionsA = detector.B(movedA, corrected);
            int dimensionA = transitionsA + 1;
            int transitionsC = detector.B(movedC, corrected);
            int dimensionC = transitionsC + 1;
            // Odd dimensions are raised to the next even value; 12 transitions give 13, which
            // becomes 14, and 13 transitions give 14, which stays.
            int evenDimensionA = (dimensionA & 1) == 1 ? transitionsA + 2 : dimensionA;
            int evenDimensionC = (dimensionC & 1) == 1 ? transitionsC + 2 : dimensionC;
            // The center is the mean of the four corners; each corner is passed through f_2.q with
            // it before the final shifts.
            float centerX = (originA.a + originB.a + originC.a + corrected.a) / 4.0f;
            float centerY = (originA.b + originB.b + originC.b + corrected.b) / 4.0f;
            n_2 outerA = f_2.q(originA, centerX, centerY);
            n_2 outerB = f_2.q(originB, centerX, centerY);
            n_2 outerC = f_2.q(originC, centerX, centerY);
            n_2 outerD = f_2.q(corrected, centerX, centerY);
            int shiftC = evenDimensionC << 2;
            n_2 shiftedOuterA = f_2.z(outerA, outerB, shiftC);
            int shiftA = evenDimensionA << 2;
            n_2[] finalCorners = {f_2.z(shiftedOuterA, outerD, shiftA), f_2.z(f_2.z(outerB, outerA, shiftC), outerC, shiftA),
                    f_2.z(f_2.z(outerC, outerD, shiftC), outerB, shiftA), f_2.z(f_2.z(outerD, outerC, shiftC), outerA, shiftA)};
            n_2 finalA = finalCorners[0];
            n_2 finalB = finalCorners[1];
            n_2 finalC = finalCorners[2];
            n_2 finalD = finalCorners[3];
            int transitionsWidth = detector.B(finalA, finalD);
            int dimensionTop = transitionsWidth + 1;
            int transitionsHeight = detector.B(finalC, finalD);
            int dimensionRight = transitionsHeight + 1;
            if ((dimensionTop & 1) == 1) {
                dimensionTop = transitionsWidth + 2;
            }
            if ((dimensionRight & 1) == 1) {
                dimensionRight = transitionsHeight + 2;
            }
            // Nearly square symbols are sampled as square
            if (dimensionTop * 4 < dimensionRight * 7 && dimensionRight * 4 < dimensionTop * 7) {
                dimensionTop = Math.max(dimensionTop, dimensionRight);
                dimensionRight = dimensionTop;
            }
            // Module centers from 0.5 to dimension - 0.5 are mapped onto the final corners in the
            // order A, D, C, B, and d6_2.d samples that grid from the image.
            float sampleRight = dimensionTop - 0.5f;
            float sampleBottom = dimensionRight - 0.5f;
            float finalBX = finalB.a;
            ok.b_2 bits = d6_2.d(image, dimensionTop, dimensionRight,
                    ok.e_2.a(0.5f, 0.5f, sampleRight, 0.5f, sampleRight, sampleBottom, 0.5f, sampleBottom, finalA.a, finalA.b, finalD.a, finalD.b, finalC.a, finalC.b, finalBX,
                    finalB.b));
            points = new n_2[]{finalA, finalB, finalC, finalD};
            decoderResult = currentDecoder.b(bits);
        }
        // The decoder's text and raw bytes form the result; byte segments and the error correction
        // level are attached only when the decoder supplied them.
        l_2 result = new l_2(decoderResult.a, (byte[]) decoderResult.e, points, ik.a_2.DATA_MATRIX);
        ArrayList byteSegments = (ArrayList) decoderResult.f;
        if (byteSegments != null) {
            result.b(m_2.BYTE_SEGMENTS, byteSegments);
        }
        String errorCorrectionLevel = decoderResult.b;
        if (errorCorrectionLevel != null) {
            result.b(m_2.ERROR_CORRECTION_LEVEL, errorCorrectionLevel);
        }
        return result;
    }
}
