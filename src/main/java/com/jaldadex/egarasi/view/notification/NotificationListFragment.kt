/*
 * Backs the notification list screen. The view binding is inflated in onCreateView, view setup
 * runs in onViewCreated once the view exists, and the binding is released in onDestroyView, so
 * nothing keeps the views after they are gone.
 */
package com.jaldadex.egarasi.view.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jaldadex.egarasi.databinding.FragmentNotificationListBinding

class NotificationListFragment : Fragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView; the binding getter returns null
     * outside that window, which is why each use goes through a safe call.
     */
    private var _binding: FragmentNotificationListBinding? = null
    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNotificationListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    private fun initView() {
        binding?.apply {

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // instance itself may stay alive.
        _binding = null
    }
}
