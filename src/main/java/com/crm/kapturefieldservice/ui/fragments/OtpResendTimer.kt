/*
 * Counts down the OTP resend wait, showing mm:ss in the timer text and hiding the resend link on
 * each tick, then hides the timer and shows the resend link when done.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.CountDownTimer
import android.view.View

class OtpResendTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val fragment: OtpVerificationFragment
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        // For 125500 ms left there are 125 whole seconds: 2 minutes and 5 seconds, shown as 02:05.
        val seconds: Long = (millisUntilFinished / 1000) % 60
        val minutes: Long = (millisUntilFinished / 1000) / 60
        fragment. binding.optTimerTv.text = String.format("%02d:%02d", minutes, seconds)
        fragment. binding.tvResendOtp.visibility = View.GONE
        println(String.format("%02d:%02d", minutes, seconds))
    }

    override fun onFinish() {
        println("#### timer finished")
        fragment. binding.optTimerTv.text = "00:00"
        fragment. binding.optTimerTv.visibility = View.GONE
        fragment. binding.tvResendOtp.visibility = View.VISIBLE
    }
}
