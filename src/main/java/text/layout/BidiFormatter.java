/*
 * Decides which directional marks and embedding characters must surround a text so it shows
 * correctly in an LTR or RTL context. The entry and exit scans look forwards or backwards for the
 * first strong character while tracking explicit embeddings. unicodeWrap combines those scans with
 * results from the shared BidiFormatterDefaults instances to build a prefix mark, an optional
 * embedding and a suffix mark.
 */
package text.layout;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.t0_2;

import java.util.Locale;

/**
 * Wraps text in Unicode directionality marks and embeddings so that it is shown correctly inside a
 * context of a given directionality (LTR or RTL).
 */
public final class BidiFormatter {

  // Unicode left-to-right mark and right-to-left mark
  public static final String LRM_STRING;
  public static final String RLM_STRING;

  public static final BidiFormatter LTR;
  public static final BidiFormatter RTL;

  /**
   * True for a right-to-left context; it selects RLM over LRM and is compared with the text
   * direction to decide on embedding.
   */
  public final boolean isRtlContext;

  public BidiFormatter(boolean isRtlContext) {
    // Touches BidiFormatterDefaults so that it is initialized first.
    t0_2 ltr = BidiFormatterDefaults.ltr;
    this.isRtlContext = isRtlContext;
  }

  /**
   * Estimates the direction at the start of the text: -1 for LTR, 1 for RTL and 0 if it is unknown.
   */
  public static int getEntryDirection(CharSequence text) {
    BidiCharIterator iter = new BidiCharIterator(text);
    iter.index = 0;
    int firstStrongEmbeddingLevel = 0;
    int embeddingDirection = 0;
    int embeddingLevel = 0;
    // The loop stops at the end or at the first non-control character found inside an embedding; a
    // strong character outside any embedding returns at once.
    while (iter.index < iter.length && firstStrongEmbeddingLevel == 0) {
      CharSequence chars = iter.text;
      byte directionality;
      // Characters below U+0700 take their directionality from BidiCharIterator's table and others
      // from Character.getDirectionality; a high surrogate makes the step cover the whole code
      // point.
      if (Character.isHighSurrogate(iter.lastChar = chars.charAt(iter.index))) {
        int codePoint = Character.codePointAt(chars, iter.index);
        iter.index += Character.charCount(codePoint);
        directionality = Character.getDirectionality(codePoint);
      } else {
        iter.index++;
        char lastChar = iter.lastChar;
        if (lastChar < '\u0700') {
          directionality = BidiCharIterator.directionalityCache[lastChar];
        } else {
          directionality = Character.getDirectionality(lastChar);
        }
      }
      switch (directionality) {
        case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
          if (embeddingLevel == 0) {
            return -1;
          }
          break;
        case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
        case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
          if (embeddingLevel == 0) {
            return 1;
          }
          break;
        // Boundary neutrals and the embedding, override and pop controls skip the assignment
        // below, so they never end the scan.
        case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
          continue;
        case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
        case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
          embeddingLevel++;
          embeddingDirection = -1;
          continue;
        case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
        case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
          embeddingLevel++;
          embeddingDirection = 1;
          continue;
        case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
          embeddingLevel--;
          embeddingDirection = 0;
          continue;
        default:
          break;
      }
      firstStrongEmbeddingLevel = embeddingLevel;
    }
    if (firstStrongEmbeddingLevel != 0) {
      // Holds the direction of the last embedding opened, unless a later pop reset it to 0.
      if (embeddingDirection != 0) {
        return embeddingDirection;
      }
      // Walk back to the embedding that holds the first strong character.
      while (iter.index > 0) {
        // Walking backwards, a pop raises the level and an unmatched opener lowers it. Example:
        // RLE, LRE, PDF, 'a' ends the forward scan at level 1 with direction 0. Going back, PDF
        // gives 2, LRE at 2 lowers the level to 1, and RLE at 1 returns 1.
        switch (iter.prev()) {
          case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
          case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
            if (firstStrongEmbeddingLevel == embeddingLevel) {
              return -1;
            }
            break;
          case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
          case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
            if (firstStrongEmbeddingLevel == embeddingLevel) {
              return 1;
            }
            break;
          case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
            embeddingLevel++;
            continue;
          default:
            continue;
        }
        embeddingLevel--;
      }
    }
    return 0;
  }

  /**
   * Estimates the direction at the end of the text: -1 for LTR, 1 for RTL and 0 if it is unknown.
   */
  public static int getExitDirection(CharSequence text) {
    BidiCharIterator iter = new BidiCharIterator(text);
    iter.index = iter.length;
    int embeddingLevel = 0;
    int lastNonEmptyEmbeddingLevel = 0;
    // Scans from the end, so a pop opens an embedding and an opener closes one.
    // lastNonEmptyEmbeddingLevel keeps the level of the last non-control character, and the opener
    // met at that level gives the direction; empty or neutral-only text returns 0.
    while (iter.index > 0) {
      switch (iter.prev()) {
        case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
          if (embeddingLevel == 0) {
            return -1;
          }
          if (lastNonEmptyEmbeddingLevel == 0) {
            lastNonEmptyEmbeddingLevel = embeddingLevel;
          }
          break;
        case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
        case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
          if (embeddingLevel == 0) {
            return 1;
          }
          if (lastNonEmptyEmbeddingLevel == 0) {
            lastNonEmptyEmbeddingLevel = embeddingLevel;
          }
          break;
        case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
          break;
        case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
        case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
          if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
            return -1;
          }
          embeddingLevel--;
          break;
        case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
        case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
          if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
            return 1;
          }
          embeddingLevel--;
          break;
        case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
          embeddingLevel++;
          break;
        default:
          if (lastNonEmptyEmbeddingLevel == 0) {
            lastNonEmptyEmbeddingLevel = embeddingLevel;
          }
          break;
      }
    }
    return 0;
  }

  /**
   * Returns one of the two shared instances, chosen by the default locale's layout direction,
   * rather than a new formatter.
   */
  public static BidiFormatter getLocaleDirection() {
    boolean isRtlContext =
          TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    return isRtlContext ? RTL : LTR;
  }

  public SpannableStringBuilder unicodeWrap(CharSequence src) {
    // Null input gives null, not an empty builder.
    if (src == null) {
      return null;
    }
    t0_2 bidiInfo = BidiFormatterDefaults.defaultLtr;

    // textDir is only used as a flag: true selects the rtl defaults below and the right-to-left
    // embedding.
    boolean textDir = bidiInfo.i(src, src.length());

    SpannableStringBuilder result = new SpannableStringBuilder();

    boolean isRtlRun =
          (textDir
                ? BidiFormatterDefaults.rtl
                : BidiFormatterDefaults.ltr)
                .i(src, src.length());

    String prefix = "";

    // Example: in an LTR context with isRtlRun false, text starting with a Hebrew letter gives
    // getEntryDirection 1, so LRM is prepended.
    if ((!this.isRtlContext && (isRtlRun || getEntryDirection(src) == 1))) {
      prefix += BidiFormatter.LRM_STRING;
    } else if (this.isRtlContext && (!isRtlRun || getEntryDirection(src) == -1)) {
      prefix += BidiFormatter.RLM_STRING;
    }

    result.append(prefix);

    // The text is embedded only when its direction flag differs from the context: U+202B (RLE) or
    // U+202A (LRE), closed by U+202C (PDF).
    if (textDir != this.isRtlContext) {
      result.append(textDir ? '\u202B' : '\u202A');
      result.append(src);
      result.append('\u202C');
    } else {
      result.append(src);
    }

    isRtlRun =
          (textDir
                ? BidiFormatterDefaults.rtl
                : BidiFormatterDefaults.ltr)
                .i(src, src.length());

    String suffix = "";
    // Same rule as the prefix, but judged on the end of the text through getExitDirection.
    if ((!this.isRtlContext && (isRtlRun || getExitDirection(src) == 1))) {
      suffix += BidiFormatter.LRM_STRING;
    } else if (this.isRtlContext && (!isRtlRun || getExitDirection(src) == -1)) {
      suffix += BidiFormatter.RLM_STRING;
    }

    result.append(suffix);

    return result;
  }

  static {
    // Touches BidiFormatterDefaults so that it is initialized first.
    t0_2 defaultLtr = BidiFormatterDefaults.defaultLtr;
    LRM_STRING = Character.toString('\u200E');
    RLM_STRING = Character.toString('\u200F');
    LTR = new BidiFormatter(false);
    RTL = new BidiFormatter(true);
  }
}
