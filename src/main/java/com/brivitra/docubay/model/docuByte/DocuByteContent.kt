/*
 * Holds one content item's metadata (media files, images, flags, text and nested lists) and moves
 * it across Android Parcels by hand. writeToParcel writes every constructor field in declaration
 * order. CREATOR.createFromParcel reads them back in that same order as positional constructor
 * arguments, so the two methods form one wire format and must change together. Nullable numbers,
 * booleans, nested objects and object lists are preceded by a 1/0 presence int, while strings and
 * string lists rely on Parcel's own null handling. Nested objects are written inline without a
 * class name, except subtitles, which carry their type through writeParcelable.
 */
package com.brivitra.docubay.model.docuByte

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.brivitra.docubay.model.contentDetails.Episode
import com.brivitra.docubay.model.contentDetails.Subtitle

/**
 * Fresh instances default collections to empty ArrayLists, strings to "", numbers to 0, booleans
 * to false and nested objects to null. An instance rebuilt from a parcel keeps whatever nulls the
 * writer had, so readers must still handle null. isSurroundSound is a String, not a Boolean, and
 * is parcelled as one.
 */
data class DocuByteContent(
    var mp4_files: Mp4Files? = null,
    var genres_assign: List<GenresAssign>? = ArrayList(),
    var content_descriptors: ArrayList<String>? = ArrayList(),
    var _id: String? = "",
    var ID: Int? = 0,
    var age_restriction: String? = "",
    var app_languages: List<String>? = ArrayList(),
    var castncrew: Castncrew? = null,
    var content_order: Int? = 0,
    var content_provider: String? = "",
    var content_type: String? = "",
    var description: String? = "",
    var duration: Int? = 0,
    var genres: String? = "",
    var language: String? = "",
    var licence_language: String? = "",
    var login_required: Boolean? = false,
    var isWatchList: Boolean? = false,
    var coming_soon: Boolean? = false,
    var isFavourite: Boolean? = false,
    var movie_month: Boolean? = false,
    var premium: Boolean? = false,
    var original_tag: Boolean? = false,
    var `new`: Boolean? = false,
    var awards: String? = "",
    var premium_tag: Boolean? = false,
    var preview_url1_vertical_limelight: String? = "",
    var preview_url2_vertical_limelight: String? = "",
    var preview_url3_vertical_limelight: String? = "",
    var preview_url_vertical : Docubytes_PreviewUrlVertical? = null,
    var promo_url_limelight: String? = "",
    var release_date: String? = "",
    var short_description: String? = "",
    var slug: String? = "",
    var title: String? = "",
    var video_4k: String? = "",
    var video_hd: String? = "",
    var video_type: String? = "",
    var video_url_4k: String? = "",
    var video_url_4k_limelight: String? = "",
    var video_url_limelight: String? = "",
    var video_url: String? = "",
    var content_category: String? = "",
    var episodes: List<Episode>? = ArrayList(),
    var episode_ids: Int? = 0,
    var promo_url: String? = "",
    var keywords: String? = "",
    var content_keyword: String? = "",
    var user_duration: Int? = 0,
    var thumbnail_image1: ThumbnailImage? = null,
    var thumbnail_image2: ThumbnailImage? = null,
    var banner_image: BannerImage? = null,
    var preview_image_1: PreviewImage? = null,
    var preview_image_2: PreviewImage? = null,
    var preview_image_3: PreviewImage? = null,
    var title_image_ipad: PreviewImage? = null,
    var title_image: PreviewImage? = null,
    var vertical_banner: PreviewImage? = null,
    var subtitles : List<Subtitle>? = ArrayList(),
    var content_publish_on : String? = "",
    var publish_start_date: String? = "",
    var award_winning: String? = "",
    var isSurroundSound: String? = "",
    val live_app_url: String?="",
    var thumbnailImage2: String? = ""
) : Parcelable {

    // Android locates a Parcelable's creator through a static field named CREATOR, which @JvmField
    // exposes directly instead of through a getter.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocuByteContent> =
            object : Parcelable.Creator<DocuByteContent> {
                // Consumes the parcel strictly in the order writeToParcel produced it, with no
                // field tags, so any mismatch silently shifts every later value onto the wrong
                // bytes.
                override fun createFromParcel(parcel: Parcel): DocuByteContent {
                    // Arguments are positional and evaluated left to right, so each argument's
                    // reads must sit at the same position as the matching field's writes.
                    return DocuByteContent(
                        if (parcel.readInt() == 0) null else parcelableCreator<Mp4Files>().createFromParcel(
                            parcel
                        ),
                        if (parcel.readInt() == 0) null else ArrayList<GenresAssign>().apply {
                            // The size int follows the presence flag. For example, the values 1
                            // and then 2 make repeat run twice, each pass reading one
                            // GenresAssign's fields inline.
                            repeat(parcel.readInt()) {
                                // parcelableCreator resolves GenresAssign's creator from the
                                // reified type, because writeToParcel wrote each element directly
                                // without a class name.
                                add(parcelableCreator<GenresAssign>().createFromParcel(parcel))
                            }
                        },
                        parcel.createStringArrayList(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.createStringArrayList(),
                        if (parcel.readInt() == 0) null else parcelableCreator<Castncrew>().createFromParcel(
                            parcel
                        ),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcelableCreator<Docubytes_PreviewUrlVertical>().createFromParcel(
                            parcel
                        ),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else ArrayList<Episode>().apply {
                            // As with genres_assign, a flag of 0 yields a null list and no size is
                            // read, while a flag of 1 with size 0 yields an empty list.
                            repeat(parcel.readInt()) {
                                add(parcelableCreator<Episode>().createFromParcel(parcel))
                            }
                        },
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else ThumbnailImage.CREATOR.createFromParcel(
                            parcel
                        ),
                        if (parcel.readInt() == 0) null else ThumbnailImage.CREATOR.createFromParcel(
                            parcel
                        ),
                        if (parcel.readInt() == 0) null else parcelableCreator<BannerImage>().createFromParcel(
                            parcel
                        ),
                        if (parcel.readInt() == 0) null else parcelableCreator<PreviewImage>().createFromParcel(
                            parcel
                        ),
                        if (parcel.readInt() == 0) null else parcelableCreator<PreviewImage>().createFromParcel(
                            parcel
                        ),
                        if (parcel.readInt() == 0) null else parcelableCreator<PreviewImage>().createFromParcel(
                            parcel
                        ),
                        if (parcel.readInt() == 0) null else parcelableCreator<PreviewImage>().createFromParcel(
                            parcel
                        ),
                        if (parcel.readInt() == 0) null else parcelableCreator<PreviewImage>().createFromParcel(
                            parcel
                        ),
                        if (parcel.readInt() == 0) null else parcelableCreator<PreviewImage>().createFromParcel(
                            parcel
                        ),
                        if (parcel.readInt() == 0) null else ArrayList<Subtitle>().apply {
                            // Subtitles were written with writeParcelable, which prefixes each
                            // element with its class name. They are therefore read back with
                            // readParcelable, using this class's loader to resolve that name.
                            repeat(parcel.readInt()) {
                                // The !! throws NullPointerException if readParcelable returns
                                // null for an element, which happens when a null entry was written
                                // into the list.
                                add(parcel.readParcelable(DocuByteContent::class.java.classLoader)!!)
                            }
                        },
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                // Needed by the Parcelable.Creator contract for typed arrays; the slots start as
                // null.
                override fun newArray(size: Int): Array<DocuByteContent?> =
                    arrayOfNulls(size)
            }
    }

    // Returns 0 because no field is a file descriptor.
    override fun describeContents(): Int = 0

    // Write order here is the read order in createFromParcel. Adding a field means adding its
    // write and its read at the same position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null mp4_files writes only 0; otherwise 1 is written, followed by the object's own
        // fields inline.
        mp4_files?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        // A non-null list writes 1, then its size, then each element inline; a null list writes
        // only 0.
        genres_assign?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { assign -> assign.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        // writeStringList records a null list as a length of -1, which createStringArrayList turns
        // back into null, so no separate flag is needed.
        parcel.writeStringList(content_descriptors)
        parcel.writeString(_id)
        // For example, ID = 42 writes 1 then 42, while a null ID writes only 0, and the reader
        // turns that 0 back into null.
        parcel.writeInt(if (ID != null) 1 else 0); ID?.let { parcel.writeInt(it) }
        parcel.writeString(age_restriction); parcel.writeStringList(app_languages)
        parcel.writeInt(if (castncrew != null) 1 else 0); castncrew?.writeToParcel(parcel, flags)
        parcel.writeInt(if (content_order != null) 1 else 0); content_order?.let { parcel.writeInt(it) }
        parcel.writeString(content_provider); parcel.writeString(content_type)
        parcel.writeString(description)
        parcel.writeInt(if (duration != null) 1 else 0); duration?.let { parcel.writeInt(it) }
        parcel.writeString(genres); parcel.writeString(language)
        parcel.writeString(licence_language)
        // Each nullable Boolean takes a presence int and then a 1/0 value. false writes 1, 0 and
        // reads back as false, while null writes a single 0.
        parcel.writeInt(if (login_required != null) 1 else 0); login_required?.let {parcel.writeInt(if (it) 1 else 0)}
        parcel.writeInt(if (isWatchList != null) 1 else 0); isWatchList?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (coming_soon != null) 1 else 0); coming_soon?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (isFavourite != null) 1 else 0); isFavourite?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (movie_month != null) 1 else 0); movie_month?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (premium != null) 1 else 0); premium?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (original_tag != null) 1 else 0); original_tag?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (`new` != null) 1 else 0); `new`?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(awards)
        parcel.writeInt(if (premium_tag != null) 1 else 0); premium_tag?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(preview_url1_vertical_limelight); parcel.writeString(preview_url2_vertical_limelight); parcel.writeString(preview_url3_vertical_limelight)
        // preview_url_vertical follows the same flag-then-inline pattern and is read with
        // parcelableCreator<Docubytes_PreviewUrlVertical>.
        parcel.writeInt(if (preview_url_vertical!= null) 1 else 0); preview_url_vertical?.writeToParcel(parcel, flags)
        parcel.writeString(promo_url_limelight); parcel.writeString(release_date)
        parcel.writeString(short_description); parcel.writeString(slug)
        parcel.writeString(title); parcel.writeString(video_4k)
        parcel.writeString(video_hd); parcel.writeString(video_type)
        parcel.writeString(video_url_4k); parcel.writeString(video_url_4k_limelight)
        parcel.writeString(video_url_limelight); parcel.writeString(video_url)
        parcel.writeString(content_category)
        // episodes uses the same flag, size and inline-element layout as genres_assign, matching
        // the repeat loop on the read side.
        episodes?.let { parcel.writeInt(1); parcel.writeInt(it.size); it.forEach { ep -> ep.writeToParcel(parcel, flags) } } ?: parcel.writeInt(0)
        parcel.writeInt(if (episode_ids != null) 1 else 0); episode_ids?.let { parcel.writeInt(it) }
        parcel.writeString(promo_url); parcel.writeString(keywords)
        parcel.writeString(content_keyword)
        parcel.writeInt(if (user_duration != null) 1 else 0); user_duration?.let { parcel.writeInt(it) }
        // Both thumbnails are written inline behind a flag and are read back through
        // ThumbnailImage.CREATOR directly.
        parcel.writeInt(if (thumbnail_image1 != null) 1 else 0); thumbnail_image1?.writeToParcel(parcel, flags)
        parcel.writeInt(if (thumbnail_image2 != null) 1 else 0); thumbnail_image2?.writeToParcel(parcel, flags)
        parcel.writeInt(if (banner_image != null) 1 else 0); banner_image?.writeToParcel(parcel, flags)
        // The six PreviewImage fields are written in this exact sequence, and the reader fills the
        // constructor's six PreviewImage slots in the same order.
        parcel.writeInt(if (preview_image_1 != null) 1 else 0); preview_image_1?.writeToParcel(parcel, flags)
        parcel.writeInt(if (preview_image_2 != null) 1 else 0); preview_image_2?.writeToParcel(parcel, flags)
        parcel.writeInt(if (preview_image_3 != null) 1 else 0); preview_image_3?.writeToParcel(parcel, flags)
        parcel.writeInt(if (title_image_ipad != null) 1 else 0); title_image_ipad?.writeToParcel(parcel, flags)
        parcel.writeInt(if (title_image != null) 1 else 0); title_image?.writeToParcel(parcel, flags)
        parcel.writeInt(if (vertical_banner != null) 1 else 0); vertical_banner?.writeToParcel(parcel, flags)
        // Unlike the other object lists, subtitles are written with writeParcelable. Each element
        // therefore carries its class name, which the readParcelable call on the read side
        // expects.
        subtitles?.let{
            parcel.writeInt(1);
            parcel.writeInt(it.size);
            it.forEach { subtitle -> parcel.writeParcelable(subtitle, flags)}} ?: parcel.writeInt(0);
        // The remaining six fields are plain strings. writeString handles null itself, so they
        // need no presence flag.
        parcel.writeString(content_publish_on)
        parcel.writeString(publish_start_date); parcel.writeString(award_winning)
        parcel.writeString(isSurroundSound);
        // live_app_url is a val yet is still parcelled, and createFromParcel supplies it through
        // the constructor like every other field.
        parcel.writeString(live_app_url)
        parcel.writeString(thumbnailImage2)
    }



}
