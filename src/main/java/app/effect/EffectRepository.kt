/*
 * Turns each effect, search, resource-list and download request into a background task and returns
 * a request id at once, without waiting for the result. Every public request follows the same
 * steps: draw a fresh id, register the caller's listener under that id in the config's listener
 * registry, then commit a task carrying the same id to the config's task manager. The task gets
 * only the id, never the listener, so the registry entry is the only link between them. Info
 * stickers are sent by their source to the effect-fetch path or the provider-download path, and
 * two small adapter listeners turn those callbacks back into sticker callbacks. The repository
 * also keeps a JSON record of preloaded effects in the cache provider and rebuilds legacy
 * provider-effect paths before checking whether the file exists.
 */
package app.effect

import bytedance.speech.main.DownloadInfoProviderEffectTask
import bytedance.speech.main.DownloadProviderEffectTask
import bytedance.speech.main.EffectConfig
import bytedance.speech.main.FetchEffectListTask
import bytedance.speech.main.FetchEffectListWithExtraTask
import bytedance.speech.main.FetchEffectTask
import bytedance.speech.main.FetchGiphyEffectsTask
import bytedance.speech.main.FileHelper
import bytedance.speech.main.LokiEffectTask
import com.ss.ugc.effectplatform.model.Effect
import com.ss.ugc.effectplatform.model.ProviderEffect
import com.ss.ugc.effectplatform.model.ResourceListModel
import com.ss.ugc.effectplatform.model.net.EffectListPreloadResponse
import com.ss.ugc.effectplatform.model.net.EffectListResponse
import com.ss.ugc.effectplatform.model.net.GifProviderEffectListResponse
import com.ss.ugc.effectplatform.model.net.InfoStickerEffect
import com.ss.ugc.effectplatform.model.net.PreloadEffectModel
import com.ss.ugc.effectplatform.model.net.PreloadedEffectsRecord
import com.ss.ugc.effectplatform.model.net.RecommendSearchWordsResponse
import com.ss.ugc.effectplatform.model.net.SearchEffectResponse
import com.ss.ugc.effectplatform.model.net.SearchEffectResponseV2

/**
 * Holds no state of its own; the registry, task manager, cache provider, JSON converter and effect
 * directory all come from the shared effectConfig.
 */
internal class EffectRepository(private val effectConfig: EffectConfig) {

    fun fetchEffectListByEffectId(
        effectIds: List<String>?,
        extraParams: Map<String, String>?,
        listener: IEffectPlatformBaseListener<EffectListResponse>? = null
    ): String {
        // The id is drawn before registration so that the registry key, the id the task carries
        // and the returned id are the same value; a null listener is never registered.
        val requestId = RequestIds.generator.next()
        listener?.let {
            effectConfig.listenerRegistry.register(requestId, it)
        }
        // When taskManager is null, no task is committed, yet the id is still returned and any
        // listener stays registered.
        effectConfig.taskManager?.commit(
            FetchEffectListTask(
                effectConfig,
                effectIds,
                requestId,
                extraParams,
                isResourceIds = false
            )
        )
        return requestId
    }

    fun fetchEffect(
        effect: Effect,
        fromCache: Boolean,
        iFetchEffectListener: IFetchEffectListener? = null
    ): String {
        val requestId = RequestIds.generator.next()
        // A blank id fails at once on the caller's thread with code 10014, before any
        // registration; the id returned here has no task behind it.
        if (effect.id.isBlank()) {
            iFetchEffectListener?.onFailure(effect, EffectPlatformException(10014))
            return requestId
        }
        iFetchEffectListener?.let {
            effectConfig.listenerRegistry.register(requestId, it)
        }
        // fromCache picks LokiEffectTask; otherwise FetchEffectTask. Both receive the same request
        // id.
        val task = if (fromCache) LokiEffectTask(effectConfig, effect, requestId) else FetchEffectTask(
            effect,
            effectConfig,
            requestId
        )
        effectConfig.taskManager?.commit(task)
        return requestId
    }

    fun downloadProviderEffectList(
        effect: ProviderEffect,
        listener: IDownloadProviderEffectProgressListener? = null
    ): String {
        val requestId = RequestIds.generator.next()
        listener?.let {
            effectConfig.listenerRegistry.register(requestId, it)
        }
        effectConfig.taskManager?.commit(DownloadProviderEffectTask(effectConfig, effect, requestId))
        return requestId
    }

    /**
     * Searches by panel; the replacement, searchEffects, takes a searchId instead and returns a
     * SearchEffectResponseV2.
     */
    @Deprecated(message = "replace with searchEffects()")
    fun searchEffect(
        panel: String,
        keyword: String,
        count: Int,
        cursor: Int,
        extraParams: Map<String, String>?,
        listener: IEffectPlatformBaseListener<SearchEffectResponse>? = null
    ): String {
        val requestId = RequestIds.generator.next()
        listener?.let {
            effectConfig.listenerRegistry.register(requestId, it)
        }
        effectConfig.taskManager?.commit(
            SearchEffectTask(
                effectConfig,
                panel,
                keyword,
                count,
                cursor,
                extraParams,
                requestId
            )
        )
        return requestId
    }

    /**
     * downloadAfterFetch and giphyType are only passed on to FetchGiphyEffectsTask; this method
     * does nothing else with them.
     */
    fun fetchProviderEffectsByGiphyIds(
        giphyIds: String,
        giphyType: String? = null,
        extraParams: Map<String, String>? = null,
        downloadAfterFetch: Boolean = false,
        listener: IEffectPlatformBaseListener<GifProviderEffectListResponse>?
    ): String {
        val requestId = RequestIds.generator.next()
        listener?.let {
            effectConfig.listenerRegistry.register(requestId, it)
        }
        effectConfig.taskManager?.commit(
            FetchGiphyEffectsTask(
                effectConfig,
                requestId,
                giphyIds,
                giphyType,
                extraParams,
                downloadAfterFetch
            )
        )
        return requestId
    }

    /**
     * Commits the same task class as fetchEffectListByEffectId; only isResourceIds = true differs,
     * so the list holds resource ids, not effect ids.
     */
    fun fetchEffectListByResourceId(
        resourceIds: List<String>?,
        extraParams: Map<String, String>?,
        listener: IEffectPlatformBaseListener<EffectListResponse>? = null
    ): String {
        val requestId = RequestIds.generator.next()
        listener?.let {
            effectConfig.listenerRegistry.register(requestId, it)
        }
        effectConfig.taskManager?.commit(
            FetchEffectListTask(
                effectConfig,
                resourceIds,
                requestId,
                extraParams,
                isResourceIds = true
            )
        )
        return requestId
    }

    /**
     * Takes whole Effect objects rather than ids, and the listener gets a plain List<Effect>
     * rather than an EffectListResponse.
     */
    fun fetchEffectList(
        effectList: List<Effect>,
        extra: DownloadEffectExtra?,
        listListener: IEffectPlatformBaseListener<List<Effect>>? = null
    ): String {
        val requestId = RequestIds.generator.next()
        listListener?.let {
            effectConfig.listenerRegistry.register(requestId, it)
        }
        effectConfig.taskManager?.commit(
            FetchEffectListWithExtraTask(
                effectConfig,
                effectList,
                requestId,
                extra
            )
        )
        return requestId
    }

    fun fetchResourceList(
        extraParams: Map<String, String>?,
        listener: IEffectPlatformBaseListener<ResourceListModel>?
    ): String {
        val requestId = RequestIds.generator.next()
        listener?.let {
            effectConfig.listenerRegistry.register(requestId, it)
        }
        effectConfig.taskManager?.commit(
            FetchResourceListTask(
                effectConfig,
                requestId,
                extraParams
            )
        )
        return requestId
    }

    fun preFetchEffectInfo(
        listener: IEffectPlatformBaseListener<EffectListPreloadResponse>? = null
    ): String {
        val requestId = RequestIds.generator.next()
        listener?.let {
            effectConfig.listenerRegistry.register(requestId, it)
        }
        effectConfig.taskManager?.commit(
            PreFetchEffectInfoTask(
                effectConfig,
                requestId
            )
        )
        return requestId
    }

    /**
     * Unlike the other requests, this returns no request id, so the caller cannot look up the
     * inner request it starts.
     */
    fun downloadInfoStickerEffect(
        sticker: InfoStickerEffect,
        listener: IDownloadInfoStickerEffectProgressListener?
    ) {
        when (sticker.source) {
            // Source 1 fetches loki_effect with fromCache = false, so it always takes the
            // FetchEffectTask path.
            1 -> {
                fetchEffect(
                    sticker.loki_effect,
                    false,
                    StickerLokiListener(listener, sticker)
                )
            }
            // Source 2 downloads the provider sticker through the private provider path, not
            // downloadProviderEffectList.
            2 -> {
                downloadInfoProviderEffect(
                    sticker.sticker, StickerProviderListener(
                        listener,
                        sticker
                    )
                )
            }
            else -> {
                // Any other source fails at once on the caller's thread, and no id or task is
                // created.
                listener?.onFailure(
                    sticker,
                    EffectPlatformException(IllegalArgumentException("sticker source illegal"))
                )
            }
        }
    }

    /**
     * Adapts effect callbacks to sticker callbacks and always reports the original sticker, not
     * the Effect passed in, which may be null.
     */
    private class StickerLokiListener(
        private val listener: IDownloadInfoStickerEffectProgressListener?,
        private val sticker: InfoStickerEffect
    ) :
        IFetchEffectListener {
        override fun onSuccess(effect: Effect?) {
            listener?.onSuccess(sticker)
        }

        /**
         * Cancellation is dropped here, so the sticker listener never hears of it.
         */
        override fun onCancel(effect: Effect?) {

        }

        override fun onLoading(effect: Effect?, progress: Int, total: Long) {
            listener?.onProgress(sticker, progress, total)
        }

        override fun onFailure(effect: Effect?, e: EffectPlatformException) {
            listener?.onFailure(sticker, e)
        }
    }

    /**
     * Adapts provider-download callbacks to sticker callbacks in the same way, reporting the
     * sticker rather than the ProviderEffect.
     */
    private class StickerProviderListener(
        private val listener: IDownloadInfoStickerEffectProgressListener?,
        private val sticker: InfoStickerEffect
    ) :
        IDownloadProviderEffectProgressListener {
        override fun onProgress(effect: ProviderEffect?, progress: Int, total: Long) {
            listener?.onProgress(sticker, progress, total)
        }

        override fun onSuccess(response: ProviderEffect) {
            listener?.onSuccess(sticker)
        }

        override fun onFailure(effect: ProviderEffect?, e: EffectPlatformException) {
            listener?.onFailure(sticker, e)
        }

    }

    /**
     * Reads the stored record, trims it to the white list, appends effectList and writes it back.
     * Example: stored [a, b, c], white list [a, c], new [d] gives [a, c, d]. New entries are not
     * deduplicated, so an id that is both stored and new appears twice.
     */
    fun recordPreloadedEffects(effectList: List<PreloadEffectModel>, idWhiteList: List<String>) {
        val oldRecord = effectConfig.cacheProvider.get()?.getString("preloaded_effects")?.let { oldRecordString ->
            if (oldRecordString.isBlank()) return@let null

            // A record that fails to parse, or a null jsonConverter, yields null, and the stored
            // data is then replaced by a fresh record.
            runCatching {
                return@runCatching effectConfig.jsonConverter?.fromJson(
                    oldRecordString,
                    PreloadedEffectsRecord::class
                )
            }.getOrNull()?.also {
                // remove effects not in white list
                it.effect_list?.takeIf { list -> list.isNotEmpty() }?.apply {
                    // Only old entries are filtered; the new effectList is added after this
                    // filter, so it is kept even if not whitelisted.
                    it.effect_list = filter { model -> idWhiteList.contains(model.effect_id) }.toMutableList()
                }
            }
        }

        // A record whose effect_list is null is discarded for a new empty one, so addAll below
        // always has a list to fill.
        val newRecord =
            (oldRecord?.takeIf { null != it.effect_list }) ?: PreloadedEffectsRecord(ArrayList())

        newRecord.effect_list?.apply {
            addAll(effectList)
        }

        // Any failure while serializing or writing is swallowed, and the earlier stored value is
        // left as it was.
        runCatching {
            effectConfig.jsonConverter?.toJson(newRecord, PreloadedEffectsRecord::class)?.let {
                effectConfig.cacheProvider.get()?.putString("preloaded_effects", it)
            }
        }
    }

    /**
     * For a legacy path, rebuilds and overwrites effect.path as effectDir + rootDir + id + suffix
     * before checking the file, so calling this changes the effect.
     */
    internal fun isInfoProviderEffectDownloaded(effect: ProviderEffect): Boolean {
        if (PathChecker.instance.isLegacyPath(effect.path)) {
            val filePath = ExtensionResolver.instance.resolve(effect)
            // The suffix is kept only when a '/' sits at index 1 or later and a '.' comes after
            // it. "/x/y/abc.gif" gives '/' at 4 and '.' at 8, so ".gif"; "/abc.gif" ('/' at 0) and
            // "/x.y/abc" ('.' before '/') give "".
            val pathStartIndex: Int = filePath?.lastIndexOf("/") ?: -1
            val pathEndIndex: Int = filePath?.lastIndexOf(".") ?: -1
            var fileSuffix = ""
            if (pathStartIndex >= 1 && pathEndIndex > pathStartIndex) {
                // Takes the text from the dot to the end, dot included.
                fileSuffix = filePath?.substring(pathEndIndex, filePath.length).toString()
            }
            effect.path =
                effectConfig.effectDir + FileHelper.instance.rootDir() + effect.id + fileSuffix
        }
        // Checks the rewritten path for legacy effects, or the stored path unchanged for all
        // others.
        return FileHelper.instance.exists(effect.path)
    }

    /**
     * Used only by the sticker path, so its id never reaches the outside caller.
     */
    private fun downloadInfoProviderEffect(
        effect: ProviderEffect,
        listener: IDownloadProviderEffectProgressListener?
    ): String {
        val requestId = RequestIds.generator.next()
        listener?.let {
            effectConfig.listenerRegistry.register(requestId, it)
        }
        effectConfig.taskManager?.commit(
            DownloadInfoProviderEffectTask(
                effectConfig,
                effect,
                requestId
            )
        )
        return requestId
    }

    /**
     * Same id-register-commit steps as searchEffect, keyed by searchId and giving a
     * SearchEffectResponseV2.
     */
    fun searchEffects(
        searchId: String,
        keyword: String,
        count: Int,
        cursor: Int,
        extraParams: Map<String, String>?,
        listener: IEffectPlatformBaseListener<SearchEffectResponseV2>? = null
    ): String {
        val requestId = RequestIds.generator.next()
        listener?.let {
            effectConfig.listenerRegistry.register(requestId, it)
        }
        effectConfig.taskManager?.commit(
            SearchEffectsTask(
                effectConfig,
                searchId,
                keyword,
                count,
                cursor,
                extraParams,
                requestId
            )
        )
        return requestId
    }

    /**
     * Differs from fetchEffectListByEffectId in task class and result type: the listener gets a
     * List<Effect>.
     */
    fun fetchEffectListById(
        effectIds: List<String>?,
        extraParams: Map<String, String>?,
        listener: IEffectPlatformBaseListener<List<Effect>>? = null
    ): String {
        val requestId = RequestIds.generator.next()
        listener?.let {
            effectConfig.listenerRegistry.register(requestId, it)
        }
        effectConfig.taskManager?.commit(
            FetchEffectListByIdTask(
                effectConfig,
                effectIds,
                requestId,
                extraParams
            )
        )
        return requestId
    }

    /**
     * Same parameters and listener type as fetchResourceList, but commits CheckResourceListTask
     * instead.
     */
    fun checkResourceList(
        extraParams: Map<String, String>?,
        listener: IEffectPlatformBaseListener<ResourceListModel>?
    ): String {
        val requestId = RequestIds.generator.next()
        listener?.let {
            effectConfig.listenerRegistry.register(requestId, it)
        }
        effectConfig.taskManager?.commit(
            CheckResourceListTask(
                effectConfig,
                requestId,
                extraParams
            )
        )
        return requestId
    }

    /**
     * Takes no query input; the task gets only the config and the request id.
     */
    fun recommendSearchWords(listener: IEffectPlatformBaseListener<RecommendSearchWordsResponse>? = null): String {
        val requestId = RequestIds.generator.next()
        listener?.let {
            effectConfig.listenerRegistry.register(requestId, it)
        }
        effectConfig.taskManager?.commit(
            RecommendSearchWordsTask(
                effectConfig,
                requestId
            )
        )
        return requestId
    }

}
