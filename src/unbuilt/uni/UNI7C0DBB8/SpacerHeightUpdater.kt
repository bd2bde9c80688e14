/*
 * Turns a page routine into a function object that takes a height. The constructor stores the
 * component instance and six Ref objects. Each invoke passes all of them, followed by the height,
 * to GenPagesMessageMessage.setupLambda229GenUpdateSpacerHeightFn.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

// Binds the page state needed by the spacer-height update routine.
internal class SpacerHeightUpdater : (Number) -> Unit {
	/**
	 * Only the Ref objects are stored, not their current values, so each later call reads whatever
	 * the page holds at that moment.
	 */
	constructor(instance: ComponentInternalInstance, keyboardHeight: Ref<Number>, fullContainerHeight: Ref<Number>, lastContentHeight: Ref<Number>, footTop: Ref<String>, messageBg: Ref<String>, spacerHeight: Ref<Number>) {
		this.instance = instance
		this.keyboardHeight = keyboardHeight
		this.fullContainerHeight = fullContainerHeight
		this.lastContentHeight = lastContentHeight
		this.footTop = footTop
		this.messageBg = messageBg
		this.spacerHeight = spacerHeight
	}
	override operator fun invoke(height: Number) {
		// Arguments go in constructor order with the height last, so this list must stay aligned
		// with the target's parameters.
		GenPagesMessageMessage.setupLambda229GenUpdateSpacerHeightFn(this.instance, this.keyboardHeight, this.fullContainerHeight, this.lastContentHeight, this.footTop, this.messageBg, this.spacerHeight, height)
	}
	/**
	 * Set only in the constructor and never reassigned.
	 */
	private val instance: ComponentInternalInstance
	private val keyboardHeight: Ref<Number>
	private val fullContainerHeight: Ref<Number>
	private val lastContentHeight: Ref<Number>
	private val footTop: Ref<String>
	private val messageBg: Ref<String>
	private val spacerHeight: Ref<Number>
}
