/*
 * Turns a page routine with no arguments into a function object. The constructor captures a
 * function reference, a mutable timer cell and a ref. Each invoke forwards them to
 * GenPagesMessageMessage.setupLambda229GenWritingStateRandomFn.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class WritingStateTask : () -> Unit {
	constructor(getRandomNum: KFunction<Number>, writingStateTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, showWriting: Ref<Boolean>) {
		this.getRandomNum = getRandomNum
		this.writingStateTimer = writingStateTimer
		this.showWriting = showWriting
	}
	override operator fun invoke() {
		GenPagesMessageMessage.setupLambda229GenWritingStateRandomFn(this.getRandomNum, this.writingStateTimer, this.showWriting)
	}
	/**
	 * A reflective function reference, passed through without being called here.
	 */
	private val getRandomNum: KFunction<Number>
	/**
	 * A shared mutable cell, so the target can replace its element and other holders see the
	 * change.
	 */
	private val writingStateTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>
	private val showWriting: Ref<Boolean>
}
