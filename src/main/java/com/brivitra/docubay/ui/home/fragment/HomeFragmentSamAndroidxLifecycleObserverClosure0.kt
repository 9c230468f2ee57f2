/*
 * Wraps a plain function as a LiveData Observer and passes each changed value to it.
 */
package com.brivitra.docubay.ui.home.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class HomeFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

                        /**
                         * Two wrappers are equal when both are observers around an equal function,
                         * so one made again from the same function matches for removal.
                         */
                        override fun equals(other: Any?): Boolean {
                            return other is Observer<*> &&
                                    other is FunctionAdapter &&
                                    getFunctionDelegate() == other.getFunctionDelegate()
                        }

                        override fun getFunctionDelegate(): Function<*> = function

                        /**
                         * The hash follows the wrapped function to stay consistent with equals.
                         */
                        override fun hashCode(): Int = getFunctionDelegate().hashCode()

                        override fun onChanged(value: Any?) {
                            function.invoke(value)
                        }
                    }
