package com.jaldadex.egarasi.view.people

import androidx.fragment.app.Fragment

// Default owner producer: the fragment itself.
internal fun Fragment.getFragmentProducer(): () -> Fragment = { this }
