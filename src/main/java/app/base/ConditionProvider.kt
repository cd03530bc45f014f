package app.base

/**
 * 提供给业务数据获取前的拦截判断
 */
interface ConditionProvider {

    /**
     * 是否跳过当前数据获取操作
     */
    fun shouldSkipLoad(): Boolean

}
