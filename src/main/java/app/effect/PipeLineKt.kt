/*
 * Chains pipelines: each continueWith returns a PipeLine whose process runs this pipeline first
 * and passes its output to the second stage, so a continueWith b continueWith c runs a, then b,
 * then c.
 */
package app.effect

infix fun <T1,R1,R2> PipeLine<T1,R1>.continueWith(pipeLine2: PipeLine<R1,R2>): PipeLine<T1,R2>{
    return object : PipeLine<T1,R2>{
        override fun process(input: T1): R2 {
            return pipeLine2.process(this@continueWith.process(input))
        }
    }
}

/**
 * Works the same way but takes a plain function as the second stage, for example p continueWith {
 * it + 1 }.
 */
infix fun <T1,R1,R2> PipeLine<T1,R1>.continueWith(pipeLineJob: (R1) -> R2): PipeLine<T1,R2>{
    return object : PipeLine<T1,R2>{
        override fun process(input: T1): R2 {
            return pipeLineJob(this@continueWith.process(input))
        }
    }
}
