/*
 * Reads the device's image MediaStore through the content resolver. Each method starts a
 * GlobalScope coroutine and returns at once, and results arrive only through the callback.
 * loadMediaBuckets builds the album list, loadImageItemCountByBucket then fills each given
 * bucket's count in place, and loadImageItemsByBucket turns one bucket's rows into ImageItems. A
 * bucket whose id equals ALL_ALBUM_BUCKET_ID is queried with no selection, so it covers every
 * image.
 */
package com.kakao.beauty.taldanor.data.media

import android.content.Context
import android.provider.MediaStore
import com.kakao.beauty.taldanor.data.async
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MediaItemRepository(val context: Context) {

  fun loadImageItemCountByBucket(
    buckets: List<MediaBucket>,
    result: (List<MediaBucket>) -> Unit
  ) {
    val resolver = context.contentResolver
    GlobalScope.launch {
      // Asks the provider for a single row holding the number of matching images.
      val projection = arrayOf("count(*)")
      for (bucket in buckets) {
        var selection: String? = null
        var args: Array<String>? = null
        // Only a real bucket gets a BUCKET_ID filter; the all-albums id leaves selection and args
        // null.
        if (bucket.id != ALL_ALBUM_BUCKET_ID) {
          selection = "${MediaStore.Images.Media.BUCKET_ID}=?"
          args = arrayOf(bucket.id.toString())
        }
        val cursor = resolver.query(
          MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
          projection,
          selection, args, null
        )
        try {
          cursor!!.moveToFirst()
          // Writes into the caller's bucket objects, so the list passed to result is the same list
          // that came in.
          bucket.count = cursor.getInt(0)
        } finally {
          cursor?.close()
        }

      }
      result.invoke(buckets)
    }
  }

  fun loadImageItemsByBucket(bucketId: Long, result: (List<ImageItem>) -> Unit) {
    val resolver = context.contentResolver
    GlobalScope.launch {
      val flowable = Flowable.just(bucketId)
        .map {
          // Turns the bucket id into a selection and its argument, or into two nulls for the
          // all-albums id.
          if (it != ALL_ALBUM_BUCKET_ID) {
            Pair(
              "${MediaStore.Images.Media.BUCKET_ID}=?",
              arrayOf(bucketId.toString())
            )
          } else {
            Pair(null, null)
          }
        }.map {
          val projection = arrayOf(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media._ID
          )
          val cursor = resolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            it.first, it.second,
            "${MediaStore.Images.Media.DATE_MODIFIED} desc "
          )
          cursor
        }
        .filter {
          // An empty cursor stops the chain here, so toList yields an empty list rather than
          // nothing.
          val hasItems = it.count > 0
          // Cursors dropped here never reach the doFinally below
          if (!hasItems) it.close()
          hasItems
        }
        .flatMap { cursor ->
          val imageDataCol = cursor
            .getColumnIndex(MediaStore.Images.Media.DATA)
          val imageID = cursor
            .getColumnIndex(MediaStore.Images.Media._ID)
          return@flatMap Flowable.create<ImageItem>({ subscriber ->
            try {
              // A fresh cursor sits before the first row, so moveToNext reads every row starting
              // with the first.
              while (cursor.moveToNext()) {
                val imagePath = cursor.getString(imageDataCol)
                val imageId = cursor.getLong(imageID)
                subscriber.onNext(ImageItem(imagePath, imageId))
              }
            } finally {
              subscriber.onComplete()
            }
          }, BackpressureStrategy.BUFFER)
            .doFinally {
              // Closes the cursor once the inner stream terminates or is cancelled.
              cursor.close()
            }
        }
      // Gathers every emitted ImageItem into one list before the callback runs.
      flowable.toList()
        .async().subscribe { imageItems ->
          result.invoke(imageItems)
        }
    }
  }


  fun loadMediaBuckets(result: (List<MediaBucket>) -> Unit) {
    val resolver = context.contentResolver
    GlobalScope.launch {
      val albums = ArrayList<MediaBucket>()
      // The DISTINCT prefix on the first column yields one row per bucket id and name pair rather
      // than one row per image.
      val projection = arrayOf(
        "DISTINCT " + MediaStore.Images.Media.BUCKET_ID,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME
      )
      resolver.query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        projection,
        null,
        null,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " COLLATE NOCASE ASC"
      ).use {
        // A null or empty cursor leaves albums empty, and the callback still receives that empty
        // list.
        val check = if (it != null && it.count > 0) {
          it
        } else {
          null
        }
        check?.let {
          val bucketNameColumn = it.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
          val bucketIdColumn = it.getColumnIndex("bucket_id")

          while (it.moveToNext()) {
            val bucketName = it.getString(bucketNameColumn)
            val bucketId = it.getLong(bucketIdColumn)
            // The camera album is listed first
            if ("camera".equals(bucketName, true)) {
              // The match ignores case, and each match is inserted at index 0, so with two such
              // buckets the later row ends up first.
              albums.add(0, MediaBucket(bucketName, bucketId))
            } else {
              albums.add(MediaBucket(bucketName, bucketId))
            }
          }
        }
      }
      result.invoke(albums)
    }
  }
}
