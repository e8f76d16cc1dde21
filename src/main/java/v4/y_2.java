/*
 * Reads one shape entry from a reader and returns an s4.n_2 built from a start vertex, a closed
 * flag and a list holding one q4.a_2 per joined pair of vertices. The keys c, v, i and o are
 * matched by their index in d and fill the closed flag, the vertex list and the two tangent lists,
 * and each list is read through o_2.c with the given scale.
 */
package v4;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class y_2 implements e0_2 {
  public static final y_2 c = new y_2();

  public static final w4.c_2.a_2 d = w4.c_2.a_2.a("c", "v", "i", "o");

  @Override public final Object a(w4.c_2 reader, float scale) throws w4.b_2 {
    // Sometimes the points data is in a nested array.
    if (reader.P() == 1) {
      reader.d();
    }

    boolean closed = false;
    List<PointF> pointsArray = null;
    List<PointF> inTangents = null;
    List<PointF> outTangents = null;

    reader.e();
    while (reader.u()) {
      switch (reader.Z(d)) {
        case 0:
          closed = reader.x();
          break;
        case 1:
          pointsArray = o_2.c(reader, scale);
          break;
        case 2:
          inTangents = o_2.c(reader, scale);
          break;
        case 3:
          outTangents = o_2.c(reader, scale);
          break;
        default:
          reader.a0();
          reader.j0();
      }
    }
    reader.p();

    if (reader.P() == 2) {
      reader.g();
    }

    // All three lists are required, while closed may be absent and then stays false.
    if (pointsArray == null || inTangents == null || outTangents == null) {
      throw new IllegalArgumentException("Shape data was missing information.");
    }

    s4.n_2 shapeData;
    if (pointsArray.isEmpty()) {
      // An empty vertex list gives a start point at the origin and no entries, and closed is set
      // to false whatever was read.
      shapeData = new s4.n_2(new PointF(), false, Collections.emptyList());
    } else {
      int length = pointsArray.size();
      PointF vertex = pointsArray.get(0);
      List<q4.a_2> curves = new ArrayList<>(length);
      // Entry i joins vertex i-1 to vertex i using outTangents[i-1] and inTangents[i], so both
      // tangent lists need at least as many items as the vertex list or get throws; 3 open
      // vertices give 2 entries.
      for (int i = 1; i < length; i++) {
        PointF currentVertex = pointsArray.get(i);
        PointF previousVertex = pointsArray.get(i - 1);
        PointF cp1 = outTangents.get(i - 1);
        PointF cp2 = inTangents.get(i);
        PointF shapeCP1 = x4.f_2.a(previousVertex, cp1);
        PointF shapeCP2 = x4.f_2.a(currentVertex, cp2);
        curves.add(new q4.a_2(shapeCP1, shapeCP2, currentVertex));
      }
      // Closing adds one entry from the last vertex back to vertex 0, so 3 closed vertices give 3
      // entries.
      if (closed) {
        PointF currentVertex = pointsArray.get(0);
        PointF previousVertex = pointsArray.get(length - 1);
        PointF cp1 = outTangents.get(length - 1);
        PointF cp2 = inTangents.get(0);
        PointF shapeCP1 = x4.f_2.a(previousVertex, cp1);
        PointF shapeCP2 = x4.f_2.a(currentVertex, cp2);
        curves.add(new q4.a_2(shapeCP1, shapeCP2, currentVertex));
      }

      shapeData = new s4.n_2(vertex, closed, curves);
    }

    return shapeData;
  }
}
