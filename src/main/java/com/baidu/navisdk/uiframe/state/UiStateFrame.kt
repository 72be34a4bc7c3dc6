package com.baidu.navisdk.uiframe.state

import android.animation.Animator
import android.os.Looper
import android.view.View
import androidx.collection.ArrayMap
import com.baidu.navisdk.apicenter.ApiCaller
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.framework.statemachine.BaseState
import com.baidu.navisdk.framework.statemachine.Params
import com.baidu.navisdk.framework.statemachine.State
import com.baidu.navisdk.framework.statemachine.StateMachine
import com.baidu.navisdk.uiframe.ModularUiFrame

/**
 * [Do not modify manually!]
 * [If the state machine has to be introduced in this frame,
 * only the initialState, addState, and transitionTo need to be changed!!!]
 */

open class UiStateFrame<C : UiStateContext>(
    name: String,
    context: C,
    rootView: View?
) : ModularUiFrame<C>(name, context, rootView) {

    @JvmField
    protected val mStateMap = ArrayMap<String, State>()
    @JvmField
    protected val mStateClzMap = ArrayMap<Class<out State>, State>()
    /**
     * The machine runs on the main looper, so state callbacks run on the UI thread.
     */
    @JvmField
    protected val mStateMachine = StateMachine(name, Looper.getMainLooper())

    /**
     * [Do not modify manually]
     * Used to switch to the target state
     */
    fun transitionTo(destState: State?) {
        mStateMachine.transitionTo(destState)
    }

    /**
     * [Do not modify manually]
     * Set the initial status of the state machine
     */
    fun setInitialState(initialState: State?) {
        // A non-null state that is not a BaseState fails here with ClassCastException, while null
        // passes the cast unchanged.
        mStateMachine.setInitialState(initialState as BaseState?)
    }

    /**
     * [Do not modify manually]
     * Add a state for this frame and overall state machine
     */
    fun addState(state: State) {
        // Both maps are keyed by tag and by concrete class, so a second state with the same tag or
        // class replaces the earlier entry in that map only.
        mStateMap[state.getTag()] = state
        mStateClzMap[state.javaClass] = state
        mStateMachine.addState(state)
    }

    /**
     * [Do not modify manually]
     * Add a state for this frame and overall state machine
     */
    fun addState(state: State, parent: State) {
        mStateMap[state.getTag()] = state
        mStateClzMap[state.javaClass] = state
        // The parent is registered too, so getState can find a parent that was never passed to
        // addState on its own.
        mStateMap[parent.getTag()] = parent
        mStateClzMap[parent.javaClass] = parent
        mStateMachine.addState(state, parent)
    }

    /**
     * [Do not modify manually]
     * Used to find a state
     */
    @Suppress("UNCHECKED_CAST")
    fun <S : State?> getState(stateTag: String): S? {
        // A missing tag and a state of a different type both yield null instead of throwing, so
        // callers must null-check the result.
        return mStateMap[stateTag] as? S
    }

    /**
     * [Do not modify manually]
     * lifecycle
     */

    override fun onCreate() {
        super.onCreate()
        // The machine is started before the api is registered, so the first api call never sees an
        // unstarted machine.
        mStateMachine.start()
        uiContext.register("StateMachineApi", mStateApiExecutor)
    }

    /**
     * [Do not modify manually]
     * lifecycle
     */

    override fun onDestroy() {
        super.onDestroy()
        (uiContext as UiStateContext).unregister("StateMachineApi")
        // The api is unregistered before the machine quits, so no new api request reaches a
        // machine that has stopped.
        mStateMachine.quit()
        mStateMap.clear()
        mStateClzMap.clear()
    }

    /**
     * [Do not modify manually]
     * the api executor for this state frame
     */
    /**
     * 状态机api执行者
     */
    private val mStateApiExecutor = ApiCaller {

        // Code 1 reads the current state, 2 checks membership of the state in "paramA", 3 posts a
        // message, and any other code returns null.
        when (it.getId()) {
            1 ->
                ApiResult.create().setData(mStateMachine.getCurrentState())
            2 ->
                ApiResult.create().setData(mStateMachine.isInState(it.get("paramA") as State?))
            3 -> {
                // The message what defaults to -1 when "paramA" is absent, and "paramB" and
                // "paramC" default to -1 as well.
                mStateMachine.sendMessage(
                    it.getParamOrDefault("paramA", -1),
                    it.getParamOrDefault("paramB", -1),
                    it.getParamOrDefault("paramC", -1),
                    it.getParamOrDefault("paramD", null)
                )
                // A posted message has no synchronous result, so the caller receives null.
                null
            }
            else -> {
                null
            }
        }
    }

    /**
     * [If necessary, you may change this method, and use the states in key function below]
     * Trigger the onEnter method of the state
     */
    open fun enter(org: State?, dest: State, cur: State, params: Params?) {
        onEnter(org, dest, cur, params)
        (getModuleGroup() as UiStateModuleGroup<C>).enter(org, dest, cur, params)
    }

    /**
     * [If necessary, you may change this method, and use the states in key function below]
     * Trigger State's enterWithAnim method
     */
    open fun enterWithAnim(org: State?, dest: State, cur: State, animTime: Long, params: Params?): List<Animator>? {
        var animList = onEnterWithAnim(org, dest, cur, animTime, params)
        val groupAnimList = (getModuleGroup() as UiStateModuleGroup<C>).enterWithAnim(org, dest, cur, animTime, params)
        // append the module group's animators to the frame's own ones
        if (groupAnimList != null) {
            // The frame's own list may be null, so a fresh list is made before appending the
            // group's animators. With 0 own and 2 group animators, the result holds 2.
            if (animList == null) {
                animList = ArrayList()
            }
            animList.addAll(groupAnimList)
        }
        return animList
    }

    /**
     * [If necessary, you may change this method, and use the states in key function below]
     * Trigger State's exitWithAnim method
     */
    open fun exitWithAnim(org: State?, dest: State, cur: State, animTime: Long, params: Params?):  List<Animator>? {
        var animList = onExitWithAnim(org, dest, cur, animTime, params)
        val groupAnimList = (getModuleGroup() as UiStateModuleGroup<C>).exitWithAnim(org, dest, cur, animTime, params)
        // append the module group's animators to the frame's own ones
        if (groupAnimList != null) {
            // As in enterWithAnim, a null own list is replaced before appending, and null is
            // returned only when both sources are null.
            if (animList == null) {
                animList = ArrayList()
            }
            animList.addAll(groupAnimList)
        }
        return animList
    }

    /**
     * [If necessary, you may change this method, and use the states in key function below]
     * Trigger State's exit method
     */
    open fun exit(org: State?, dest: State, cur: State, params: Params?) {
        onEnter(org, dest, cur, params)
        (getModuleGroup() as UiStateModuleGroup<C>).exit(org, dest, cur, params)
    }

    /**
     * [This method is used to be used by sub state machine, use states in the key function below]
     * Trigger State' enterWithAnim method
     */
    protected fun onEnterWithAnim(org: State?, dest: State, cur: State, animTime: Long, params: Params?): MutableList<Animator>? {
        return null
    }

    /**
     * [This method is used to be used by sub state machine, use states in the key function below]
     * Trigger State's exitWithAnim method
     */
    protected fun onExitWithAnim(org: State?, dest: State, cur: State, animTime: Long, params: Params?): MutableList<Animator>? {
        return null
    }

    /**
     * [This method is used to be used by sub state machine, use states in the key function below]
     * Trigger the onEnter method of the state
     */
    protected fun onEnter(org: State?, dest: State, cur: State, params: Params?) {

    }
}
