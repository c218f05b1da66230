/*
 * Base for screens that inflate the layout id given to the constructor, then run subclass setup
 * and show an ad once the view exists. The injected preference and ad stores must be set before
 * onViewCreated, because that method calls into adRepo.
 */
package com.qualalin.jalrozo.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.viewbinding.ViewBinding
import app.coins.AdRepository
import app.coins.PreferenceStore
import javax.inject.Inject

abstract class BaseFragment<V : ViewBinding>(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId), LifecycleObserver {

    @Inject
    lateinit var prefRepo: PreferenceStore

    @Inject
    lateinit var adRepo: AdRepository

    fun showAd() {
        adRepo.showAd(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Lets this fragment add items to the host's options menu; super then inflates the layout
        // id passed to the constructor.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initViews runs before setupContent so that content setup can rely on prepared views; the
        // ad is shown last, after both.
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupContent()
        showAd()
    }
  open  fun initViews() {

    }

    abstract fun setupContent()
}
