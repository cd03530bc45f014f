package app.category

/**
 * 树形结构
 */
class CategoryNode(

    @JvmField var id: String = "",

    @JvmField var name: String = "",

    @JvmField var style: Int = -1,

    // 子节点
    @JvmField var children: List<CategoryNode> = emptyList(),

    @JvmField var visible: Boolean = false,

    @JvmField var selected: Boolean = false,

    @JvmField var enabled: Boolean = false,

    @JvmField var depth: Int = -1,

    @JvmField var icon: String? = "",

    @JvmField var remark: String? = "",

    @JvmField var hidden: Boolean = false,

    @JvmField var firstAttr: Boolean = false,

    @JvmField var collapsed: Boolean = false

) {
    // 前3个之外的子节点
    val subChildren: List<CategoryNode>
        // Five children yield a view of indices 3 and 4, while three or fewer yield an empty list.
        get() = if (children.size <= 3) emptyList() else children.subList(3, children.size)

}
