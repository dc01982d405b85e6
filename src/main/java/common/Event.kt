package common

/** A one-shot event a screen sends (its dispose handler only checks the type). */
interface Event
