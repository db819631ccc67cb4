package com.jaldadex.egarasi.view

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.jaldadex.egarasi.GlideApp
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.utils.Constant

/**
 * Shows one photo full screen. The photo is the URL or URI string handed in the "image" extra.
 */
class ViewImageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_image)

        val image = intent.getStringExtra(Constant.IMAGE)
        val previewImage = findViewById<ImageView>(R.id.previewImage)
        GlideApp.with(this)
            .load(image)
            .apply(Constant.glideRequestOption(this, R.drawable.image_empty))
            .into(previewImage)
    }
}
