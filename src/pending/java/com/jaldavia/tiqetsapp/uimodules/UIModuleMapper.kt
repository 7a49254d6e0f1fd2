package com.jaldavia.tiqetsapp.uimodules

/**
 * Maps `M` class of the [UIModule] to other [UIModule] or a list of them.
 */
abstract class UIModuleMapper<M : UIModule>(
    private val mapClass: Class<out M>,
) {
    /**
     * Override this method if you want to map the module to only one other module.
     */
    open fun onMap(module: M): UIModule? = null

    /**
     * Override this method if you want to map the module to one or more other module.
     *
     * This method is used as a fallback if [onMap] returns `null`.
     */
    open fun onMapToList(module: M): List<UIModule> = listOf()

    /**
     * The index overloads default to ignoring the index, so subclasses override either form.
     */
    open fun onMap(module: M, index: Int): UIModule? = onMap(module)
    open fun onMapToList(module: M, index: Int): List<UIModule> = onMapToList(module)

    /**
     * Matches subclasses of mapClass too, not only the exact class.
     */
    fun canMap(module: UIModule): Boolean = mapClass.isInstance(module)

    /**
     * The cast holds because map is only reached after canMap confirmed the instance type.
     */
    @Suppress("UNCHECKED_CAST")
    fun map(module: UIModule, index: Int): List<UIModule> =
        onMap(module = module as M, index = index)?.let { listOf(it) }
            ?: onMapToList(module = module, index = index)
}
