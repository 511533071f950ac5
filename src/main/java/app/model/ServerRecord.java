/*
 * Public string fields for a record's title, link, description and image link.
 */
package app.model;

public class ServerRecord {

    public String title;
    public String url;
    public String description;
    public String imageUrl;

}
