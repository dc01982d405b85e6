/*
 * List of TimedReport entries that can be cleared or turned into a JSON array holding one inner
 * array per non-null report.
 */
package app.report.metrics;

import app.ui5.RecordExtensions;

import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;

public final class ReportCollection {
   public final CopyOnWriteArrayList entries = new CopyOnWriteArrayList<>();

   public final void clear() {
      this.entries.clear();
   }

   public final JSONArray toJsonArray() {
      JSONArray array = new JSONArray();

      // Iteration walks a snapshot, so a concurrent clear or add does not throw here.
      for (TimedReport report : (CopyOnWriteArrayList<TimedReport>)this.entries) {
         if (report != null) {
            array.put(report.toJsonArray());
         }
      }

      return array;
   }
}
