/*
 * AppCompatActivity subclass that adds nothing; it is open, so it can be subclassed.
 */
package com.kakao.beauty.taldanor.ui.base

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity()
