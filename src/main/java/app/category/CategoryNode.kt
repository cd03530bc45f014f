package app.category

/**
 * 树形结构
 */
class CategoryNode(

    var id: String = "",

    var name: String = "",

    var sortOrder: Int = -1,

    // 子节点
    var data: List<CategoryNode> = emptyList(),

    var visible: Boolean = false,

    var selected: Boolean = false,

    var enabled: Boolean = false,

    var depth: Int = -1,

    var icon: String? = "",

    var remark: String? = "",

    var hidden: Boolean = false,

    var locked: Boolean = false

) {
    // 前3个之外的子节点
    fun getSubChildren(): List<CategoryNode> {
        // Five children yield a view of indices 3 and 4, while three or fewer yield an empty list.
        if (data.size <= 3) {
            return emptyList()
        }
        return data.subList(3, data.size)
    }

}
