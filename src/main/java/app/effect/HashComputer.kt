/*
 * Computes a one-shot digest: each call builds a fresh HashEngine from the factory, feeds it the
 * whole array from offset 0, and returns its finished result.
 */
package app.effect

// 构造函数接收工厂函数的依赖
open class HashComputer(val create: () -> HashEngine) {

    fun digest(data: ByteArray): ByteArray {
        // 使用传入的工厂函数来创建哈希引擎
        val engine: HashEngine = create()
        engine.update(data, 0, data.size)
        return engine.finish()
    }
}
