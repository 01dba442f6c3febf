package com.syderia.camera.entitys;

/** One item of the filter panel: its label, thumbnail, filter key and whether it is expanded. */
public class FilterEntity {
    private final String name;
    private final int img;
    private final String key;
    private boolean checked;

    public FilterEntity(String name, int img, String key) {
        this.name = name;
        this.img = img;
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }

    public String getKey() {
        return key;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
