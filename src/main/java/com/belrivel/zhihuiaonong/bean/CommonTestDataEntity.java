/*
 * Supplies fixed sample item lists plus random colour strings. Each item holds either a drawable
 * resource id or an image URL, a title and a viewType number. The constructor used decides which
 * of imageRes or imageUrl is set, and the other stays null. Every list method builds a new
 * ArrayList on each call, so callers may change the result without affecting later calls.
 */
package com.belrivel.zhihuiaonong.bean;

import com.belrivel.zhihuiaonong.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CommonTestDataEntity {
     /**
      * Boxed Integer rather than int, so it can be null when the URL constructor is used.
      */
     public Integer imageRes;
     public String imageUrl;
     public String title;
     public int viewType;

    public CommonTestDataEntity(Integer imageRes, String title, int viewType) {
        this.imageRes = imageRes;
        this.title = title;
        this.viewType = viewType;
    }

    /**
     * Leaves imageRes null; title may also be null, as in getTestData3.
     */
    public CommonTestDataEntity(String imageUrl, String title, int viewType) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.viewType = viewType;
    }


    /**
     * Three entries sharing one drawable, with viewTypes 1, 3, 3.
     */
    public static List<CommonTestDataEntity> getTestData() {
        List<CommonTestDataEntity> mData = new ArrayList<>();
        mData.add(new CommonTestDataEntity(R.drawable.image1, "智慧农业",1));
        mData.add(new CommonTestDataEntity(R.drawable.image1, "智慧农业",3));
        mData.add(new CommonTestDataEntity(R.drawable.image1, "超级卖梦",3));
        return mData;
    }
    /**
     * Five drawable entries whose viewType alternates 3, 1, 3, 1, 3.
     */
    public static List<CommonTestDataEntity> getTestData2() {
        List<CommonTestDataEntity> mData = new ArrayList<>();
        mData.add(new CommonTestDataEntity(R.drawable.image1,"听风.赏雨",3));
        mData.add(new CommonTestDataEntity(R.drawable.image1,"迪丽热巴.迪力木拉提",1));
        mData.add(new CommonTestDataEntity(R.drawable.image1,"爱美.人间有之",3));
        mData.add(new CommonTestDataEntity(R.drawable.image1,"洋洋洋.气质篇",1));
        mData.add(new CommonTestDataEntity(R.drawable.image1,"生活的态度",3));
        return mData;
    }
    /**
     * Five drawable entries at viewType 1 with one URL entry, fourth in order, at viewType 2.
     */
    public static List<CommonTestDataEntity> getTestDataVideo() {
        List<CommonTestDataEntity> mData = new ArrayList<>();
        mData.add(new CommonTestDataEntity(R.drawable.image1,"听风.赏雨",1));
        mData.add(new CommonTestDataEntity(R.drawable.image1,"迪丽热巴.迪力木拉提",1));
        mData.add(new CommonTestDataEntity(R.drawable.image1,"爱美.人间有之",1));
        mData.add(new CommonTestDataEntity("http://vfx.mtime.cn/Video/2019/03/09/mp4/190309153658147087.mp4","第一个放视频",2));
        mData.add(new CommonTestDataEntity(R.drawable.image1,"洋洋洋.气质篇",1));
        mData.add(new CommonTestDataEntity(R.drawable.image1,"生活的态度",1));
        return mData;
    }

    /**
     * Three URL entries; the two at viewType 1 carry a null title, so any view showing the title
     * must accept null.
     */
    public static List<CommonTestDataEntity> getTestData3() {
        List<CommonTestDataEntity> mData = new ArrayList<>();
        mData.add(new CommonTestDataEntity("https://cdn.example/adv/file/20201228/9bb714e6d441c87fe8d9e3e7f92e9baa.png",null,1));
        mData.add(new CommonTestDataEntity("http://vfx.mtime.cn/Video/2019/03/09/mp4/190309153658147087.mp4","第一个放视频",2));
        mData.add(new CommonTestDataEntity("https://cdn.example/adv/file/20210220/8543983cda8c4b8dbb720b37f5e4660c.png",null,1));
        return mData;
    }


    /**
     * Eight drawable entries mixing viewType 1 and 3.
     */
    public static List<CommonTestDataEntity> getTestData4() {
        List<CommonTestDataEntity> mData = new ArrayList<>();
        mData.add(new CommonTestDataEntity(R.drawable.image1,"相信自己,你努力的样子真的很美",1));
        mData.add(new CommonTestDataEntity(R.drawable.image1,"极致简约,梦幻小屋",3));
        mData.add(new CommonTestDataEntity(R.drawable.image1,"超级卖梦人",3));
        mData.add(new CommonTestDataEntity(R.drawable.image1,"夏季新搭配",1));
        mData.add(new CommonTestDataEntity(R.drawable.image1,"绝美风格搭配",1));
        mData.add(new CommonTestDataEntity(R.drawable.image1,"微微一笑 很倾城",3));
        mData.add(new CommonTestDataEntity(R.drawable.image1,"听风.赏雨",3));
        mData.add(new CommonTestDataEntity(R.drawable.image1,"迪丽热巴.迪力木拉提",1));
        return mData;
    }

    /**
     * Returns size colours, each drawn independently, so duplicates are possible; a size of zero
     * or less gives an empty list.
     */
    public static List<String> getColors(int size) {
        List<String > listColor=new ArrayList<>();
        for (int i = 0; i < size; i++) {
            listColor.add(getRandColor());
        }
        return listColor;
    }

    /**
     * Builds a #RRGGBB string in upper-case hex from three random values in 0 to 255.
     */
    public static String  getRandColor(){
        // A fresh Random is made on every call rather than shared.
        Random random = new Random();
        String r, g, b;
        r = Integer.toHexString(random.nextInt(256)).toUpperCase();
        g = Integer.toHexString(random.nextInt(256)).toUpperCase();
        b = Integer.toHexString(random.nextInt(256)).toUpperCase();
        // Pads single hex digits so the result is always seven characters: for example 10, 255 and
        // 0 give A, FF and 0, padded to #0AFF00.
        r = r.length() == 1 ? "0" + r : r;
        g = g.length() == 1 ? "0" + g : g;
        b = b.length() == 1 ? "0" + b : b;
        return "#"+r + g + b;
    }

}
