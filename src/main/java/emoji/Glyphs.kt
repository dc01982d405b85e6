package emoji

import app.metadata.MultiTypeHolder
import flatdata.MetadataTable

// The emoji font's metadata repo (MultiTypeHolder kind 4) is filled from these: the metadata of one
// emoji (an item of the font's metadata list) and the trie of codepoints that finds it.

/** The [index]-th item of the list field (6) of the repo's metadata table, kept in [repo].first. */
class GlyphMetadata(val repo: MultiTypeHolder, val index: Int) {
    fun entry(): MetadataTable {
        val list = repo.first as MetadataTable
        val buffer = list.buffer
        val vectorStart = list.offsetOf(6) + list.position
        val vector = buffer.getInt(vectorStart) + vectorStart
        val element = vector + 4 + index * 4
        return MetadataTable(buffer, element + buffer.getInt(element))
    }

    /** The codepoints of this emoji (field 16 of its item). */
    fun codepoints(): IntArray {
        val item = entry()
        val offset = item.offsetOf(16)
        if (offset == 0) return IntArray(0)
        val vectorStart = offset + item.position
        val vector = item.buffer.getInt(vectorStart) + vectorStart
        val count = item.buffer.getInt(vector)
        return IntArray(count) { item.buffer.getInt(vector + 4 + it * 4) }
    }
}

/** A node of the codepoint trie; a node where a sequence ends keeps its metadata. */
class GlyphNode(capacity: Int = 1) {
    private val children = HashMap<Int, GlyphNode>(capacity)
    var metadata: GlyphMetadata? = null
        private set

    fun get(codepoint: Int): GlyphNode? = children[codepoint]

    /** Adds [metadata] under its codepoints [start]..[end]. */
    fun put(metadata: GlyphMetadata, start: Int, end: Int) {
        val codepoints = metadata.codepoints()
        var node = this
        for (i in start..end) {
            node = node.children.getOrPut(codepoints[i]) { GlyphNode() }
        }
        node.metadata = metadata
    }
}
