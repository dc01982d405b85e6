/*
 * A page action that carries one entry type, which is never null.
 */
package app.entry2

import app.entry.EntryType

class EntryTypeContent(val entryType: EntryType) : PageAction()
