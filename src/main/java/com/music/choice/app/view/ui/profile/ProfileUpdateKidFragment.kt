/*
 * Shows a message about updating a kid's profile, built from the parent's and kid's first names in
 * the navigation arguments.
 */
package com.music.choice.app.view.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentKidsUpdateBinding

class ProfileUpdateKidFragment : Fragment() {

  private lateinit var binding: FragmentKidsUpdateBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflate the layout for this fragment
    binding = FragmentKidsUpdateBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Both names stay empty when no arguments bundle is given, so the message is then formatted
    // with blanks.
    var consumerFirstName = ""
    var kidFirstName = ""
    arguments?.let {
      val args = ProfileUpdateKidFragmentArgs.fromBundle(it)

      consumerFirstName = args.parentFirstName
      kidFirstName = args.kidName
    }

    // The parent's name is passed before the kid's and must match the placeholder order in
    // update_kids_profile_copy.
    binding.message.text = String.format(getString(R.string.update_kids_profile_copy), consumerFirstName, kidFirstName)
  }
}
