/*
 * Keeps one SubTaskDataProvider across configuration changes: onCreate sets retainInstance and
 * creates the provider.
 */
package com.brilalin.bizplay.collabo.content.template.task

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider

class SubTaskDataProviderFragment : Fragment() {

    /**
     * Reading this before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var mDataProvider: SubTaskDataProvider
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        mDataProvider = SubTaskDataProvider()
    }
}
