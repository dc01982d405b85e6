/*
 * Adapts java.nio file operations to the FileSystem abstraction. metadata reads a path's own
 * attributes without following links and turns unreadable paths into null. atomicMove renames with
 * replacement and maps two NIO failures onto java.io exception types. The companion's extension
 * turns zero timestamps into null.
 */
package app.filesystem

import app.fileinfo.FileMetadata
import app.paths.PathUtil
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.file.FileSystemException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.NoSuchFileException
import java.nio.file.StandardCopyOption
import java.nio.file.attribute.BasicFileAttributes
import java.nio.file.attribute.FileTime

class NioSystemFileSystem : FileSystem() {

    /**
     * Attributes describe the entry itself, not a link's target, so a symlink reports its own size
     * and type; any FileSystemException, such as a missing path or denied access, returns null
     * instead of throwing.
     */
    override fun metadata(path: FilePath): FileMetadata? {
        val st = path.toNioPath()
        val attrs =
            try {
                Files.readAttributes(st, BasicFileAttributes::class.java, LinkOption.NOFOLLOW_LINKS)
            } catch (e: FileSystemException) {
                return null
            }

        // Only symbolic links get a target; the stored link text is kept as read, possibly
        // relative, and converted through its string form.
        val ltPath =
            if (attrs.isSymbolicLink) Files.readSymbolicLink(st) else null

        return FileMetadata(
            isRegularFile = attrs.isRegularFile,
            isDirectory = attrs.isDirectory,
            linkTarget = ltPath?.let { PathUtil.fromString(it.toString()) },
            size = attrs.size(),
            createdAtMillis = attrs.creationTime()?.toMillisOrNull(),
            lastModifiedAtMillis = attrs.lastModifiedTime()?.toMillisOrNull(),
            lastAccessedAtMillis = attrs.lastAccessTime()?.toMillisOrNull(),
        )
    }

    override fun atomicMove(source: FilePath, target: FilePath) {
        try {
            // A missing source becomes FileNotFoundException and UnsupportedOperationException
            // becomes IOException; other IOExceptions from move propagate unchanged.
            Files.move(
                source.toNioPath(),
                target.toNioPath(),
                StandardCopyOption.ATOMIC_MOVE,
                StandardCopyOption.REPLACE_EXISTING,
            )
        } catch (e: NoSuchFileException) {
            throw FileNotFoundException(e.message)
        } catch (e: UnsupportedOperationException) {
            throw IOException("atomic move not supported")
        }
    }

    override fun toString(): String = "NioSystemFileSystem"

    /**
     * For example, a FileTime of 1500 ms gives 1500, while one at the epoch gives null.
     */
    companion object {
        // A zero timestamp is treated as unset
        @JvmStatic
        fun FileTime.toMillisOrNull() = toMillis().takeUnless { it == 0L }
    }
}
