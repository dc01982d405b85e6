/*
 * Reads ANR trace files from a directory tree, turns each file into a report, writes the report to
 * report storage and then deletes the source file. readAnrDir walks the directory and recurses
 * into subdirectories. It streams each file's lines through a small state machine. Every line goes
 * to parseMemoryLine. The header after Cmd line is gathered by collectSection into the summary.
 * Thread blocks after DALVIK THREADS, separated by blank lines, are joined with ##. The text after
 * +++ becomes the memory text. parseEntries turns the thread blocks into AnrEntry objects, and
 * isValidRange and isDigits guard each substring and number parse.
 */
package anr;

import android.content.Context;
import android.text.TextUtils;

import core.Builder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.UUID;

import report.ReportContent;
import text.StringFormat;
import app.ui4.GeoPointConverter;
import app.ui4.PaymentCardScreens;

public abstract class NativeAnrReader {
    public static final core.Channel2 logger = logging.LogProvider.logger;

    /**
     * Each string is one thread block whose lines are joined by ##, as built by readAnrDir.
     * Splitting on ## makes split[0] the block's first line, the thread header, and only that line
     * is parsed for fields.
     */
    public static ArrayList parseEntries(ArrayList list) {
        ArrayList result = new ArrayList();
        // An empty input list yields an empty result list, not null.
        if (list.size() > 0) {
            int currentLogLen = 0;
            for (int i = 0; i < list.size(); i++) {
                String[] split = ((String) list.get(i)).split("##");
                if (split.length > 0) {
                    // Blocks whose header is empty or contains not attached produce no entry and
                    // add nothing to the length total.
                    if (split[0] != null && split[0].length() > 0 && !split[0].contains("not attached")) {
                        AnrEntry entry = new AnrEntry();
                        int isStart1Index = split[0].indexOf("\"");
                        int isEndIndex = split[0].lastIndexOf("\"");
                        int prioStartIndex = split[0].indexOf("prio=");
                        int tidEndIndex = split[0].lastIndexOf("tid=");
                        int totalLen = split[0].length();
                        // The thread name is the text between the first and the last double quote.
                        // For the header "main" prio=5 tid=1 Blocked, the quotes sit at 0 and 5,
                        // so the name is main.
                        if (isStart1Index >= 0 && isEndIndex > 0) {
                            int isStart1Index2 = isStart1Index + 1;
                            if (isValidRange(isStart1Index2, isEndIndex, totalLen)) {
                                entry.threadName = split[0].substring(isStart1Index2, isEndIndex);
                            }
                        }
                        // The priority is read from just after prio= up to one character before
                        // the last tid=, which assumes exactly one space between them. In the
                        // example, prio= starts at 7 and tid= at 14, so substring(12, 13) gives 5.
                        // Text that is not digits leaves the field unset.
                        if (prioStartIndex >= 0 && tidEndIndex > 0) {
                            int prioStartIndex2 = prioStartIndex + 5;
                            int tidEndIndex2 = tidEndIndex - 1;
                            if (isValidRange(prioStartIndex2, tidEndIndex2, totalLen)) {
                                String prio = split[0].substring(prioStartIndex2, tidEndIndex2);
                                if (isDigits(prio)) {
                                    entry.priority = Integer.parseInt(prio);
                                }
                            }
                        }
                        // tid takes the second space-separated token of the text that starts at
                        // the last tid=. In the example that text is tid=1 Blocked, so the stored
                        // token is Blocked.
                        if (tidEndIndex > 0 && tidEndIndex <= totalLen) {
                            String[] threadTids = split[0].substring(tidEndIndex).split(" ");
                            if (threadTids.length > 1) {
                                entry.tid = threadTids[1];
                            }
                        }
                        // The stack trace keeps the whole raw block, ## separators included.
                        entry.stackTrace = (String) list.get(i);
                        entry.toJson();
                        if (entry.toJson().toString() != null) {
                            currentLogLen += entry.toJson().toString().length();
                        }
                        // currentLogLen adds the JSON length of every entry with a usable header,
                        // including entries that were rejected. Once the running total passes
                        // 92160 characters, no later entry is kept. Three entries of 40000
                        // characters give totals of 40000, 80000 and 120000, so the first two are
                        // kept.
                        if (currentLogLen <= 92160) {
                            result.add(entry);
                        }
                    }
                }
            }
            return result;
        }
        return result;
    }

    /**
     * True only for a non-empty range [start, end) that lies inside a string of the given length,
     * so the substring calls it guards cannot throw. For example, (12, 13, 27) is true and (5, 5,
     * 10) is false.
     */
    public static boolean isValidRange(int start, int end, int length) {
        return start >= 0 && start < end && end <= length;
    }

    /**
     * Accepts one or more ASCII digits only, and rejects signs, spaces, empty text and null. A
     * digit string too long for int or long still passes, and the parse that follows then throws
     * NumberFormatException.
     */
    public static boolean isDigits(final String s) {
        return !TextUtils.isEmpty(s) && s.matches("[0-9]+");
    }



    /**
     * A recognised line sets one or two MemoryInfo fields and leaves the rest untouched, so
     * calling this on every line of a file builds up the values, and a later matching line
     * overwrites an earlier one. Any exception, including one from a null line, is caught and
     * logged, so one bad line does not stop the read.
     */
    public static void parseMemoryLine(MemoryInfo memoryInfo, String line) {
        try {
            if (line.startsWith("Max memory")) {
                // The start index skips the label and one following character, and the end index
                // drops the last two characters. So Max memory 256MB gives 256, which is stored as
                // 256 * 1024 * 1024 = 268435456. A colon after the label leaves a space in the
                // substring, and isDigits then rejects it.
                int startIndex = line.indexOf("Max memory") + "Max memory".length() + 1;
                int endIndex = line.length() - 2;
                if (isValidRange(startIndex, endIndex, line.length())) {
                    String substring = line.substring(startIndex, endIndex);
                    if (isDigits(substring)) {
                        memoryInfo.maxMemory = Long.parseLong(substring) * 1024 * 1024;
                    }
                }

            }
            if (line.startsWith("Total memory")) {
                int startIndex = line.indexOf("Total memory") + "Total memory".length() + 1;
                int endIndex = line.length() - 2;
                if (isValidRange(startIndex, endIndex, line.length())) {
                    String substring = line.substring(startIndex, endIndex);
                    if (isDigits(substring)) {
                        // Total is scaled like the maximum; free is scaled by 1024 only.
                        memoryInfo.totalMemory = Long.parseLong(substring) * 1024 * 1024;
                    }
                }
            }
            // Lines that contain until are skipped. Free memory 512KB gives 512 * 1024 = 524288.
            if (line.startsWith("Free memory") && !line.contains("until")) {
                int startIndex = line.indexOf("Free memory") + "Free memory".length() + 1;
                int endIndex = line.length() - 2;
                if (isValidRange(startIndex, endIndex, line.length())) {
                    String substring = line.substring(startIndex, endIndex);
                    if (isDigits(substring)) {
                        memoryInfo.freeMemory = Long.parseLong(substring) * 1024;
                    }
                }
            }
            // Unlike the checks above, this one uses contains, so the label can appear anywhere in
            // the line. The first token after the colon is read, so MemAvailable: 123456 kB gives
            // 123456 * 1024. lowMemory becomes true only for a value of 0, because isDigits rules
            // out negative numbers.
            if (line.contains("MemAvailable")) {
                String[] split = line.split(":");
                if (split.length > 1) {
                    String tmpStr = split[1].trim();
                    String[] splitTmp = tmpStr.split(" ");
                    if (splitTmp.length > 0) {
                        String strMem = splitTmp[0];
                        if (isDigits(strMem)) {
                            long mem = Long.parseLong(strMem) * 1024;
                            memoryInfo.availableMem = mem;
                            memoryInfo.lowMemory = mem <= 0;
                        }
                    }
                }
            }
            // Parsed in the same way as MemAvailable: the first token after the colon, times 1024.
            if (line.contains("MemTotal")) {
                String[] split = line.split(":");
                if (split.length > 1) {
                    String tmpStr = split[1].trim();
                    String[] splitTmp = tmpStr.split(" ");
                    if (splitTmp.length > 0) {
                        String strMem = splitTmp[0];
                        if (isDigits(strMem)) {
                            memoryInfo.systemTotalMem = Long.parseLong(strMem) * 1024;
                        }
                    }
                }
            }
            if (line.contains("MemFree")) {
                String[] split = line.split(":");
                if (split.length > 1) {
                    String tmpStr = split[1].trim();
                    String[] splitTmp = tmpStr.split(" ");
                    if (splitTmp.length > 0) {
                        String strMem = splitTmp[0];
                        if (isDigits(strMem)) {
                            memoryInfo.systemFreeMem = Long.parseLong(strMem) * 1024;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            PaymentCardScreens.appendAndLog(e, PaymentCardScreens.newStringBuilder("setAnrMemoryInfo error :"), logger);
        }
    }


    /**
     * Appends lines to the shared buffer until a line starts with start. That call returns the
     * buffered text and clears the buffer, and every other call returns an empty string, so
     * callers that assign the result on each line keep only the final value. Lines starting with
     * end are not buffered. The length check runs before the append, so one more line can push the
     * buffer past threadMaxLen.
     */
    public static String collectSection(String str, StringBuffer sb, String start, String end, int threadMaxLen) {
        if (str.startsWith(start)) {
            String threadCpuInfo = sb.toString().length() == 0 ? "" : sb.toString();
            sb.setLength(0);
            return threadCpuInfo;
        }
        if (!str.startsWith(end) && sb.length() <= threadMaxLen) {
            sb.append(PaymentCardScreens.newStringBuilder(str).append(System.lineSeparator()).toString());
        }
        return "";
    }
    /**
     * An empty path only logs. A file produces a saved report only if the whole file is read
     * without a Throwable.
     */
    public static void readAnrDir(Context context, String filepath) {
        if (TextUtils.isEmpty(filepath)) {
            logger.info("filepath is empty!");
            return;
        }
        File dir = new File(filepath);
        // A path that is missing or is not a directory returns without logging. An empty or
        // unlistable directory only logs that it is empty.
        if (dir.isDirectory()) {
            String[] fileList = dir.list();
            if (fileList != null && fileList.length > 0) {
                logger.info("readNativeAnrAllFile fileList not empty!");
                for (int i = 0; i < fileList.length; i++) {
                    File file1 = new File(StringFormat.concat(filepath, "/").append(fileList[i]).toString());
                    if (!file1.isDirectory()) {
                        AnrReport anrReport = null;
                        File file = new File(StringFormat.concat(filepath, "/").append(fileList[i]).toString());
                        BufferedReader reader = null;
                        try {
                            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), Charset.defaultCharset()));
                            StringBuffer stringBuffer = new StringBuffer();
                            // The trace is read in sections: header after "Cmd line",
                            // thread stacks after "DALVIK THREADS", memory info after "+++".
                            boolean isPrint = true;
                            boolean isCmdLine = false;
                            boolean isDalvik = false;
                            boolean isMemory = false;
                            String threads = "";
                            String memoryInfo = "";
                            MemoryInfo memoryInfo1 = new MemoryInfo();
                            String tmpString;
                            ArrayList<String> arrayList = new ArrayList<>();
                            while ((tmpString = reader.readLine()) != null) {
                                // Every line goes to the memory parser whatever section it is in,
                                // so memory fields can come from any part of the file.
                                parseMemoryLine(memoryInfo1, tmpString);
                                // isPrint makes only the first Cmd line line open the header
                                // section.
                                if (isPrint && tmpString.startsWith("Cmd line")) {
                                    isPrint = false;
                                    isCmdLine = true;
                                    isDalvik = false;
                                }
                                if (isCmdLine) {
                                    if (tmpString.startsWith("DALVIK THREADS")) {
                                        isCmdLine = false;
                                        isDalvik = true;
                                    }
                                    // collectSection returns an empty string on each header line.
                                    // On the DALVIK THREADS line this block still runs in the same
                                    // pass and returns the collected header, which becomes the
                                    // summary. If that line never appears, the summary stays
                                    // empty.
                                    threads = collectSection(tmpString, stringBuffer, "DALVIK THREADS", "Cmd line", 30720);
                                }
                                if (isDalvik) {
                                    if (tmpString.startsWith("+++")) {
                                        isDalvik = false;
                                        isMemory = true;
                                    }
                                    // A blank line ends a thread block. The lines "main" prio=5
                                    // tid=1 Blocked and at Foo.bar(Foo.java:10), followed by a
                                    // blank line, add "main" prio=5 tid=1 Blocked##at
                                    // Foo.bar(Foo.java:10)## to the list. The section marker lines
                                    // are never buffered.
                                    if (tmpString.length() == 0) {
                                        if (stringBuffer.toString().length() != 0) {
                                            arrayList.add(stringBuffer.toString());
                                        }
                                        stringBuffer.setLength(0);
                                    } else if (!tmpString.startsWith("DALVIK THREADS") && !tmpString.startsWith("+++")) {
                                        stringBuffer.append(tmpString + "##");
                                    }
                                }
                                if (isMemory) {
                                    if (tmpString.startsWith("memory info")) {
                                        isMemory = false;
                                    }
                                    // After +++, lines are gathered, up to about 81920 characters,
                                    // until a line starts with memory info. That line's call
                                    // returns the gathered text and ends the section. If no such
                                    // line appears, the memory text stays empty.
                                    memoryInfo = collectSection(tmpString, stringBuffer, "memory info", "+++", 81920);
                                }
                            }
                            // Thread blocks are parsed only after the whole file has been read. An
                            // overflowing priority number throws here and is handled by the catch
                            // below.
                            ArrayList parseEntries = parseEntries(arrayList);
                            anrReport = new AnrReport();
                            anrReport.detail = "";
                            anrReport.threads = new ArrayList<>();
                            anrReport.summary = "";
                            // The timestamp is the moment the file is read, not a time taken from
                            // the file.
                            anrReport.timestamp = System.currentTimeMillis();
                            anrReport.summary = threads;
                            anrReport.detail = "";
                            if (TextUtils.isEmpty("")) {
                                anrReport.detail = "";
                            }
                            anrReport.memory = memoryInfo1;
                            anrReport.threads = parseEntries;
                            anrReport.environment = GeoPointConverter.currentEnvironment();
                            anrReport.memoryText = memoryInfo;
                            if (reader != null) {
                                try {
                                    reader.close();
                                } catch (IOException e) {
                                    logger.warn("readFileByLines");
                                }
                            }
                        } catch (Throwable e) {
                            try {
                                logger.warn("readFileByLines" + ":" + e.getMessage());
                            } finally {
                                if (reader != null) {
                                    try {
                                        reader.close();
                                    } catch (IOException e1) {
                                        logger.warn("readFileByLines");
                                    }
                                }
                            }
                            anrReport = null;
                        }
                        // Application details come from the agent in AgentHolder, and the report
                        // fields are copied into a ReportContent attached to the builder.
                        if (anrReport != null) {
                            Builder builder = new Builder();
                            builder.version = "1.6.2.300";
                            builder.appId = AgentHolder.getAgent().getAppId();
                            builder.packageName = AgentHolder.getAgent().getPackageName();
                            builder.appVersion = AgentHolder.getAgent().getAppVersion();
                            builder.channel = AgentHolder.getAgent().getChannel();
                            ReportContent crashReportContent = new ReportContent();
                            crashReportContent.environment = anrReport.environment;
                            crashReportContent.detail = anrReport.detail;
                            crashReportContent.threads = anrReport.threads;
                            crashReportContent.summary = anrReport.summary;
                            crashReportContent.memory = anrReport.memory;
                            crashReportContent.config = AgentHolder.getReportConfig();
                            crashReportContent.timestamp = anrReport.timestamp;
                            crashReportContent.memoryText = anrReport.memoryText;
                            builder.content = crashReportContent;
                            final ReportStorage configuration = VerticalSegment.storage;
                            // The report is written only when storage has a directory name and
                            // getDir returns a directory. Otherwise the attempt only logs a
                            // warning.
                            if (TextUtils.isEmpty(configuration.dirName)) {
                                ReportStorage.logger.warn("please set dir name.");
                            } else {
                                core.Channel2 logAdapter = ReportStorage.logger;
                                logAdapter.info("start save file.");
                                File dir1 = configuration.getDir(context);
                                if (dir1 == null) {
                                    logAdapter.warn("not found dir.");
                                } else {
                                    // A random UUID file name keeps each stored report from
                                    // replacing another.
                                    String uuid = UUID.randomUUID().toString();
                                    File dest = new File(dir1, uuid);
                                    dk0.c0_2 sink = null;
                                    try {
                                        sink = dk0.b_2.c(dk0.b_2.j(dest));
                                        sink.c(builder.serialize(), Charset.defaultCharset());
                                        sink.close();
                                    } catch (Throwable e) {
                                        logAdapter.warn("write file error: " + e.toString());

                                    } finally {
                                        // finally calls close again, so the sink is also closed
                                        // when the write throws. Failures in either close are only
                                        // logged.
                                        if (sink != null) {
                                            try {
                                                sink.close();
                                            } catch (Throwable e) {
                                                logAdapter.warn(PaymentCardScreens.newStringBuilder("close file failed: ").append(e.toString()).toString());
                                            }
                                        }

                                    }
                                }
                            }
                            // This deletion depends only on the report having been built, not on
                            // whether the write above succeeded.
                            if (file1.delete()) {
                                logger.info("readFile delete success!");
                            } else {
                                logger.info("readFile delete failed!");
                            }
                        }
                    } else if (file1.isDirectory()) {
                        // Subdirectories are read recursively with the same context, at any depth.
                        readAnrDir(context, StringFormat.concat(filepath, "/").append(fileList[i]).toString());
                    }
                }
                return;
            }
            logger.info("readNativeAnrAllFile fileList is empty!");
        }
    }

}
