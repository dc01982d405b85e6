package app.pipeline2

/** A source a bottom sheet waits on: [prepare] readies it before the sheet shows, [collect] runs it while shown. */
interface PipelineSource {
    suspend fun prepare()
    suspend fun collect()
}
