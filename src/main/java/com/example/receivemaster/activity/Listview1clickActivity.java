/*
 * Shows one stored item whose name, location, category, images and row id arrive as intent extras.
 * The user can change its location, category, colour and picture. Each change goes through another
 * screen started for a result: locations (request 1), categories (2), colours (3), camera (11) or
 * album (22). onActivityResult puts each returned value into the matching view or field. Pressing
 * the back image writes the shown location and category and the picked colour ids into the row
 * with the intent's id, then closes.
 */
package com.example.receivemaster.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.example.receivemaster.R;
import com.example.receivemaster.dao.ReceiveBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.litepal.tablemanager.Connector;

public class Listview1clickActivity extends AppCompatActivity  {
    private static final String TAG = "Listview1clickActivity";


    ImageView backview;

    /**
     * The location and category from the intent are kept so they can be restored when a picker
     * returns no data.
     */
    String weizhi;
    String fenlei;
    TextView textView1;
    TextView textView2;
    TextView textView3;
    LinearLayout linearLayoutweizhi;
    LinearLayout linearLayoutfenlei;
    LinearLayout linearLayoutyanse;
    private RelativeLayout relativeLayout;
    ImageView imageView;
    ImageView imageViewpicture;

    /**
     * Colour ids returned by the colour screen for request 3, written to the row on back.
     */
    int yanseid;
    int yanseid2;
    int id;
    private ImageView picture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listview1click);


        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        weizhi= intent.getStringExtra("weizhi");
        fenlei = intent.getStringExtra("fenlei");
        // imageid2 is shown in the picture view. imageid0, the colour image, is kept in a field so
        // onActivityResult can restore it.
        int imageid2 =  intent.getIntExtra("imageid2",R.color.lan);
        imageid0 =  intent.getIntExtra("imageid",1);
        // The fallback is the field's current value, still 0 at this point, so a missing extra
        // leaves id at 0.
        id = intent.getIntExtra("id",id);

        textView1 = findViewById(R.id.juti_name);
        textView2 = findViewById(R.id.juti_weizhi_text);
        textView3 = findViewById(R.id.juti_fenlei_text);
        // The picture field below looks up the same view (picture1). A bitmap chosen later through
        // setImage replaces the image set here.
        imageViewpicture = findViewById(R.id.picture1);
        imageViewpicture.setImageResource(imageid2);

        textView1.setText(name);
        textView2.setText(weizhi);
        textView3.setText(fenlei);
        linearLayoutweizhi = findViewById(R.id.juti_weizhi_layou);
        linearLayoutfenlei = findViewById(R.id.juti_fenlei_layou);
        linearLayoutyanse = findViewById(R.id.juti_yanse_layout);

        linearLayoutweizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NormalAddActivity answers with the tapped location under "weizhi"; the answer is
                // handled as request 1.
                Intent intent = new Intent(Listview1clickActivity.this,NormalAddActivity.class);
                Listview1clickActivity.this.startActivityForResult(intent,1);
            }
        });
        linearLayoutfenlei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DiviceActivity answers with "fenlei" and result code 2, handled as request 2.
                Intent intent = new Intent(Listview1clickActivity.this,DiviceActivity.class);
                Listview1clickActivity.this.startActivityForResult(intent,2);
            }
        });
        linearLayoutyanse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Listview1clickActivity.this,AddColorAcivity.class);
                Listview1clickActivity.this.startActivityForResult(intent,3);
            }
        });


        imageView = findViewById(R.id.juti_yanse_image);
        imageView.setImageResource(imageid0);


        backview = findViewById(R.id.juti_add_back);
        relativeLayout = findViewById(R.id.juti_tupianbuju);
        picture = findViewById(R.id.picture1);
        // Tapping the picture area opens the choice between camera and album.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xuanzetupian();
            }
        });


        backview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Updates only the row of the shown item, found by the id from the intent, as
                // several items may share a name.
                Connector.getDatabase();

                ReceiveBean receiveBean = new ReceiveBean();
                receiveBean.setWeizhi(textView2.getText().toString());
                receiveBean.setFenlei(textView3.getText().toString());
                // yanseid and yanseid2 stay 0 unless a colour was picked on this screen.
                receiveBean.setPictureID(yanseid);
                receiveBean.setPictureID2(yanseid2);
                receiveBean.updateAll("id=?",String.valueOf(id));

                Listview1clickActivity.this.finish();
            }
        });


    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        // Cases 1 to 3 ignore resultCode and only test for data. The location and category screens
        // finish with codes 1 and 2, not RESULT_OK, and backing out of them leaves data null.
        switch (requestCode){

            case 1:
                if(data != null){
                    String tempWeizhi = data.getStringExtra("weizhi");
                    Log.i(TAG, "tempWeizhi: "+tempWeizhi);
                    textView2.setText(tempWeizhi);
                }else{
                    // When nothing is picked, the location from the intent is shown again,
                    // replacing any earlier pick made on this screen.
                    textView2.setText(weizhi);
                }
                break;
            case 2:

                if(data != null){
                    String tempFenlei = data.getStringExtra("fenlei");

                    textView3.setText(tempFenlei);
                }else{
                    textView3.setText(fenlei);
                }
                break;
            case 3:

                if(data != null){
                    // The defaults apply if the colour screen omits an extra. Only yanseid is
                    // displayed; yanseid2 is only stored.
                    yanseid = data.getIntExtra("yanseID",R.drawable.wuyanse);
                    yanseid2 = data.getIntExtra("yanseID2",R.color.lan);

                    imageView.setImageResource(yanseid);
                }else{
                    // When no colour is returned, the colour image from the intent is shown again.
                    imageView.setImageResource(imageid0);
                }
                break;
            case 11:
                if(resultCode == RESULT_OK)
                {
                    // The camera writes to imageUri rather than returning the image, so the file
                    // set before launch is read back.
                    setImage(imageUri);
                }
                break;
            case 22:
                if(resultCode == RESULT_OK) {
                    // The album returns the chosen image's content Uri in data.
                    setImage(data.getData());
                }
                break;
                default:
                    break;
        }

    }
    /**
     * Asks where the picture comes from: the camera writes it to imageUri, a file in the cache
     * (request 11); the album returns its own Uri (request 22).
     */
    private void xuanzetupian() {
        builder = new AlertDialog.Builder(this)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle("选择图片")
                .setItems(new String[]{"拍照", "相册"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (i == 0) {
                            // The same cache file is used each time, so a new photo overwrites the
                            // previous one.
                            File file = new File(getCacheDir(), "picture.jpg");
                            // The authority string has to match a FileProvider declared in the
                            // manifest; otherwise getUriForFile throws IllegalArgumentException.
                            imageUri = FileProvider.getUriForFile(Listview1clickActivity.this, "com.example.receivemaster.fileprovider", file);
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // EXTRA_OUTPUT tells the camera app where to write the full-size
                            // image.
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            startActivityForResult(intent, 11);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, 22);
                        }
                    }
                });
        builder.create().show();
    }
    /**
     * Decodes the image at the Uri into bitmapTupian and shows it. If the file can't be opened,
     * only a stack trace is printed and both keep their old values. If decodeStream can't decode
     * the data it returns null, which is then stored and shown.
     */
    private void setImage(Uri imageUri) {
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(this.getContentResolver().openInputStream(imageUri));
            bitmapTupian = bitmap;
            picture.setImageBitmap(bitmap);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }
    // 将Bitmap 转换成 字节 数组
    public byte[] getBitmapByte(Bitmap bitmap) {
        //创建字节输出流
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        //将位图压缩到指定输出流中
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        // Closing a ByteArrayOutputStream has no effect on its buffer, so toByteArray still
        // returns the whole JPEG after close.
        try {
            //刷新此缓冲区的输出流
            out.flush();
            //关闭流
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //将字节输出流转换成 字节 数组
        return out.toByteArray();
    }
    /**
     * Set in xuanzetupian before the camera starts, and read back for request 11.
     */
    private Uri imageUri;
    /**
     * The colour image from the intent, shown at start and restored when the colour screen returns
     * nothing.
     */
    int imageid0;
    /**
     * The last picture loaded by setImage; it stays null until a picture is chosen.
     */
    Bitmap bitmapTupian;
    private AlertDialog.Builder builder;


}
