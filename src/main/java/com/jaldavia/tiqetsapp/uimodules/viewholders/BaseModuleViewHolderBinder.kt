package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.uimodules.UiModuleViewHolderBinder

/**
 * An abstract class to create [UiModuleViewHolderBinder] with ViewBinding.
 *
 * To use, subclass from this class and implement [inflate] and [onBindView].
 */
abstract class BaseModuleViewHolderBinder<M : PresentableUiModule, VB : ViewBinding>(
    private val moduleClass: Class<out M>
) : UiModuleViewHolderBinder {
    /**
     * The unchecked casts below rely on the adapter calling onBindViewHolder only for modules this
     * binder accepted here, so the item is always an instance of moduleClass.
     */
    @Suppress("UNCHECKED_CAST")
    override fun canBind(uiModule: PresentableUiModule) = moduleClass.isInstance(uiModule)

    /**
     * Inflate [VB] based on the container viewGroup.
     *
     * @param layoutInflater The inflater used to inflate your views.
     * @param parent The parent viewgroup used to inflate and bind your views.
     */
    abstract fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): VB

    /**
     * Bind view with [module]
     *
     * @param binding The binding used to bind each view in the module.
     * @param module The [uiModule] used for binding views. It represents the data associated with
     * [binding].
     */
    abstract fun onBindView(binding: VB, module: M, position: Int)

    /**
     * Optional function called once for each newly created view holder.
     *
     * @param binding Like binding in onBindView, this binding is associated with the ViewHolder,
     * each new View created will have a new binding assigned.
     * @param getModule Returns the same [uiModule] that's being used in [onBindView]
     */
    open fun onViewCreated(binding: VB, getModule: () -> M?) {}

    /**
     * No-op default; subclasses override it to release resources.
     */
    override fun onRecyclerViewDetachedFromWindow() {}

    final override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: PresentableUiModule,
        position: Int
    ) {
        // Holders passed here are expected to come from onCreateViewHolder below, which always
        // builds a ModuleViewHolder.
        val moduleHolder = holder as ModuleViewHolder<VB>
        // Stored before onBindView so the getModule lambda handed to onViewCreated returns this
        // item from that point on.
        moduleHolder.boundModule = item
        onBindView(moduleHolder.binding, item as M, position)
    }

    final override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ) = ModuleViewHolder(inflate(inflater, parent)).also { holder ->
        onViewCreated(holder.binding) {
            // Read lazily on each call, so a recycled holder yields its current module. Calling it
            // before the first bind fails the cast.
            holder.boundModule as M
        }
    }
}
