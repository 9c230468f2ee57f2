/*
 * Loads content artwork into image views with Glide, choosing a placeholder drawable for each kind
 * of image and a URL for the requested size. setImage asks getPlaceholder for the drawable and the
 * matching ImageModel of a Content. With no model it shows the placeholder directly; otherwise
 * getImage resolves a URL that Glide loads, showing the placeholder while loading and on error.
 * The size lookup falls back to the next larger size until it finds a non-empty URL. One shared
 * instance, built on the application context, serves callers.
 */
package com.brivitra.docubay.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivitra.docubay.R;
import com.brivitra.docubay.activities.MyApplication;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.models.ImageModel;

public class ImageManager extends ImageView {
    public enum imageType{
        banner,
        spotLight,
        thumbnail1,
        thumbnail2,
        vertical;
    }
    public enum imageSize{
        original,
        large,
        medium,
        small;
    }

    /**
     * Created once at class load from the application context, so MyApplication.getContext() must
     * already return a usable context the first time this class is touched.
     */
    public static ImageManager shared = new ImageManager(MyApplication.getContext());
    public ImageManager(Context context) {
        super(context);
    }
    public void setImage(imageType imageType, Content data,ImageView view){
        // Defaults to medium, which falls back to large and then original when those are empty.
        setImage(imageType,imageSize.medium,data,view);
    }
    public void setImage(imageType imageType,imageSize imageSize, Content data, ImageView view){
        Pair<Drawable,ImageModel> pair = getPlaceholder(imageType, data);
        // A missing model for this kind means there is nothing to fetch, so only the placeholder
        // is set and Glide is not called.
        if (pair.second == null){
            view.setImageDrawable(pair.first);
        }else {
            try {
                String imageString = getImage(pair.second,imageSize);
                RequestOptions requestOptions = new RequestOptions();
                // The same drawable serves as placeholder and error image, so a failed load looks
                // the same as one that has not finished.
                requestOptions.placeholder(pair.first);
                requestOptions.error(pair.first);
                // Glide is bound to the application context, not to the activity that owns the
                // view.
                Glide.with(MyApplication.getContext())
                        .load(imageString).apply(requestOptions).into(view);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    /**
     * Pairs each kind with its default drawable and the Content's image for that kind; thumbnail1
     * reuses the banner placeholder rather than the thumbnail one.
     */
    public Pair<Drawable, ImageModel> getPlaceholder(imageType type, Content data){
        switch (type){
            case banner:
                return new Pair<>(getResources().getDrawable(R.drawable.banner_default),data.getBannerImage());
            case spotLight:
                return new Pair<>(getResources().getDrawable(R.drawable.spotlight_default),data.getSpotLightImage());
            case thumbnail1:
                return new Pair<>(getResources().getDrawable(R.drawable.banner_default),data.getThumbnail_image1());
            case thumbnail2:
                return new Pair<>(getResources().getDrawable(R.drawable.thumbnail_default),data.getThumbnail_image2());
            case vertical:
                return new Pair<>(getResources().getDrawable(R.drawable.placeholder_rectangle),data.getVertical());
        }
        return null;
    }
    public String getImage(ImageModel imageModel){
        return getImage(imageModel,imageSize.original);
    }
    /**
     * Tries the requested size, then each larger one; null and "" both count as missing. For
     * example, small with empty small and medium but a set large returns the large URL.
     */
    public String getImage(ImageModel imageModel,imageSize imageSize){
        switch (imageSize){
            case original:
                if (imageModel.getOriginal() != null && !imageModel.getOriginal().equals("")){
                    return imageModel.getOriginal();
                }
                // Original is the end of the chain, so when it is missing too the method returns
                // "".
                break;
            case large:
                if (imageModel.getLarge() != null && !imageModel.getLarge().equals("")){
                    return imageModel.getLarge();
                }else {
                    return  getImage(imageModel,imageSize.original);
                }
            case medium:
                if (imageModel.getMedium() != null && !imageModel.getMedium().equals("")){
                    return imageModel.getMedium();
                }else {
                    return getImage(imageModel,imageSize.large);
                }
            case small:
                if (imageModel.getSmall() != null && !imageModel.getSmall().equals("")){
                    return imageModel.getSmall();
                }else {
                   return getImage(imageModel,imageSize.medium);
                }
        }
        return "";
    }


}
