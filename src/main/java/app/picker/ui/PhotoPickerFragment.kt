/*
 * Shows the device's photos in a staggered grid and lets the user pick up to a maximum count,
 * either from all albums together or from one chosen album. It then returns the picked URIs, or
 * opens the camera when nothing is picked. The presenter loads the albums and reports them back
 * through onAlbumsLoaded, which fills the adapter's album and photo lists. Grid taps come back
 * through onPositionSelected, which toggles the selection and swaps the right-hand icon. The
 * camera path asks for storage, then camera permission, one grant at a time, and puts each
 * captured photo at the top of the grid.
 */
package app.picker.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import photo.picker.ui.PhotoAdapter
import camera.capture.CameraIntentHelper
import app.photo.picker.capture.CameraPermissions
import gallery.listener.PositionListener
import gallery.model.Album
import gallery.model.GalleryPhoto
import alnotro.hai.babycare.R

/**
 * Fragment calls used here such as onActivityCreated, targetFragment, startActivityForResult and
 * requestPermissions are deprecated in androidx, hence the suppression.
 */
@Suppress("DEPRECATION")
class PhotoPickerFragment : Fragment(R.layout.picker_fragment_photo_picker), PositionListener, AlbumsCallback {

    /**
     * Created in onCreate with this fragment as its callback, and disposed in onDestroyView.
     */
    private lateinit var presenter: AlbumPresenter

    /**
     * Holds the album list, the shown photos, the selected URIs and the limit; this fragment reads
     * and changes all of them directly.
     */
    lateinit var photoAdapter: PhotoAdapter

    /**
     * Kept so onDestroyView can dismiss a dialog that is still open.
     */
    private var directoryDialog: AlertDialog? = null

    private lateinit var captureManager: CameraIntentHelper

    lateinit var tvTitle: TextView

    private lateinit var ivRightAction: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter = AlbumPresenter(this)
        // A missing MAX_COUNT argument falls back to 9.
        photoAdapter = PhotoAdapter(
            requireArguments().getParcelableArrayList("ORIGINAL_PHOTOS"),
            requireArguments().getInt("MAX_COUNT", 9),
            this)
        captureManager = CameraIntentHelper(requireContext())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs after onViewCreated, so ivRightAction is already set when onAlbumsLoaded calls
        // updateRightActionIcon.
        presenter.queryPhotos(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val column = requireArguments().getInt("column", 3)
        val rvPhotos = view.findViewById<RecyclerView>(R.id.rv_photos)
        // The column count falls back to 3.
        rvPhotos.layoutManager = StaggeredGridLayoutManager(column, StaggeredGridLayoutManager.VERTICAL)
        rvPhotos.itemAnimator = null
        rvPhotos.setHasFixedSize(true)
        rvPhotos.adapter = photoAdapter

        tvTitle = view.findViewById(R.id.tv_directory_category)

        ivRightAction = view.findViewById(R.id.iv_right_action)

        tvTitle.setOnClickListener {
            // Opens the album dialog only while the fragment is resumed.
            if (isResumed) {
                val selectionAlbumIndex = photoAdapter.selectedAlbumIndex
                // The dialog list starts with the gallery entry, followed by every album's title, so
                // entry i above 0 is albums[i - 1].
                val directoryNames =
                    mutableListOf(getString(R.string.pp_gallery)).apply {
                        addAll(photoAdapter.albums.map { it.title.orEmpty() })
                    }.toTypedArray<CharSequence>()
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle(R.string.pp_select_directory_title)
                // selectedAlbumIndex can be passed as the checked item as it stands, because 0
                // means the gallery entry here just as it means all albums in onAlbumsLoaded.
                builder.setSingleChoiceItems(directoryNames, selectionAlbumIndex,
                    AlbumDialogClickListener(this, directoryNames))
                directoryDialog = builder.create()
                directoryDialog?.show()
            }
        }

        ivRightAction.setOnClickListener {
            // The same button does two jobs: with a selection it delivers the result, and with
            // none it starts the camera.
            if (photoAdapter.selectedUris.isNotEmpty()) {
                val result = Intent()
                result.putParcelableArrayListExtra("SELECTED_PHOTOS", photoAdapter.selectedUris)
                // A target fragment receives the result directly and the activity stays open;
                // without one, the activity finishes with RESULT_OK.
                if (targetFragment != null) {
                    targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, result)
                } else {
                    requireActivity().setResult(Activity.RESULT_OK, result)
                    requireActivity().finish()
                }
            } else {
                startCapture()
            }
        }

         view.findViewById<View>(R.id.iv_navigation).setOnClickListener {
             activity?.finish()
         }
    }

    // Request code 3 asks for storage access, request code 1 for the camera and the capture itself
    private fun startCapture() {
        // Storage is checked before the camera. Each grant re-enters this method through
        // onRequestPermissionsResult, so the next missing permission is requested in turn.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(CameraPermissions.STORAGE_PERMISSIONS, 3)
        } else if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(CameraPermissions.CAMERA_PERMISSIONS, 1)
        } else {
            try {
                startActivityForResult(captureManager.createCaptureIntent(), 1)
            } catch (e: Exception) {
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
   override fun onPositionSelected(position: Int) {
        // Stays false only for an out-of-range position or when the limit is already reached. For
        // example, with a limit of 9 and 9 selected, tapping an unselected photo gives index -1
        // and 9 < 9 fails, so the toast is shown.
        var isSelected = false
        if (position >= 0 && position < photoAdapter.photos.size) {
            val selectedPhoto = photoAdapter.photos[position]
            val index = photoAdapter.selectedUris.indexOf(selectedPhoto.uri)
            // A tapped photo that is already selected gets toggled. Every photo whose URI is still
            // in selectedUris may then be redrawn too, not only the tapped one.
            if (index > -1) {
                photoAdapter.togglePhotoSelection(selectedPhoto)
                photoAdapter.notifyItemRangeChanged(position, 1)
                // The loop runs only when the tapped photo's former index is still below
                // selectedUris.size after the toggle.
                if (index < photoAdapter.selectedUris.size) {
                    photoAdapter.photos.forEachIndexed { index: Int, photo: GalleryPhoto ->
                        if (photoAdapter.selectedUris.contains(photo.uri)) {
                            photoAdapter.notifyItemChanged(index)
                        }
                    }
                }
                isSelected = true
            } else if (photoAdapter.selectedUris.size < photoAdapter.maxSelection) {
                photoAdapter.togglePhotoSelection(selectedPhoto)
                photoAdapter.notifyItemRangeChanged(position, 1)
                isSelected = true
            }
        }

        // The icon is refreshed after every tap, whether it was accepted or not.
        updateRightActionIcon()

        if (!isSelected) {
            Toast.makeText(context,
                getString(R.string.__picker_over_max_count_tips, photoAdapter.maxSelection),
                Toast.LENGTH_SHORT).show()
        }
    }

    private fun updateRightActionIcon() {
        ivRightAction.setImageResource(
            if (photoAdapter.selectedUris.isNotEmpty()) R.drawable.picker_ic_done else R.drawable.picker_ic_camera)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 matches the capture launched in startCapture.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            captureManager.refreshGallery()
            captureManager.photoUri?.let {
                val photo = GalleryPhoto(it)
                with(photoAdapter) {
                    // The new photo goes to the front of the shown list but is appended to the
                    // first album's list. The grid then scrolls to the top to show it.
                    photos.add(0, photo)
                    if (albums.isNotEmpty())
                        albums[0].photos.add(photo)
                    notifyItemRangeInserted(0, 1)
                    recyclerView.scrollToPosition(0)
                }
            }
        }
    }

    override fun onDestroyView() {
        // The dialog is dismissed here so it does not outlive the view, and the presenter is
        // released.
        directoryDialog?.dismiss()
        presenter.dispose()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The fragment reads captureManager.photoUri after the camera returns, so the helper's
        // state is saved and restored across recreation.
        captureManager.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        captureManager.onRestoreInstanceState(savedInstanceState)
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only the first grant result is checked; a grant retries startCapture, which moves on to
        // whichever permission is still missing.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && (requestCode == 1 || requestCode == 3)) {
            startCapture()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onAlbumsLoaded(directories: MutableList<Album>) {
        // The album list is replaced as a whole, then the shown photos are rebuilt from
        // selectedAlbumIndex. For example, with 3 albums, index 0 merges all three albums' photos
        // and index 2 shows albums[1]; an index above 3 leaves the grid empty.
        photoAdapter.albums.clear()
        if (!directories.isNullOrEmpty())
            photoAdapter.albums.addAll(directories)
        val selectedAlbumIndex = photoAdapter.selectedAlbumIndex
        photoAdapter.photos.clear()
        if (selectedAlbumIndex == 0) {
            photoAdapter.albums.forEach {
                photoAdapter.photos.addAll(it.photos)
            }
        } else if (selectedAlbumIndex > 0 && selectedAlbumIndex <= photoAdapter.albums.size) {
            photoAdapter.photos.addAll(photoAdapter.albums[selectedAlbumIndex - 1].photos)
        }
        photoAdapter.notifyDataSetChanged()
        updateRightActionIcon()
    }
}
