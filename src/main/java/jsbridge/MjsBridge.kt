package jsbridge

/**
 * The "mjs" object of the developer WebView test page. The page's asset and its calls are not part
 * of this tree, so the bridge exposes no methods yet.
 */
class MjsBridge
