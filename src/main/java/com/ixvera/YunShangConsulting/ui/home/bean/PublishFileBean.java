package com.ixvera.YunShangConsulting.ui.home.bean;

/**
 * An uploaded file. dir is set by the app: 1 image, 2 video; a bean with nothing set is the add tile.
 */
public class PublishFileBean {

    private String id;
    private String path;
    private int dir;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getDir() {
        return dir;
    }

    public void setDir(int dir) {
        this.dir = dir;
    }
}
