/*
 * Shows the input dialog layout as a full screen and hands submit-button clicks to a
 * ViewClickListener built with this activity and 0.
 */
package com.elmerio.controller.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.activity.ViewClickListener
import app.binding.DialogInputBinding

class TestActivity : AppCompatActivity() {

    lateinit var binding: DialogInputBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DialogInputBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.submitButton.setOnClickListener(ViewClickListener(this, 0))




    }
}
