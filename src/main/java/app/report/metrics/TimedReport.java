package app.report.metrics;

import app.report.ReportPayload;

import app.ui5.RecordExtensions;

import org.json.JSONArray;

/**
 * Base for a report with a name, payload and timestamp; each subclass defines its JSON array form.
 */
public abstract class TimedReport {
   public String name;
   public ReportPayload payload;
   public long timestamp;

   public abstract JSONArray toJsonArray();
}
