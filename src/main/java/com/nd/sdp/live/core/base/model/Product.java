/*
 * Holds one product record mapped from JSON by Jackson. Each public field is bound to the key
 * named in its JsonProperty annotation, so renaming a field does not change the JSON key it reads.
 */
package com.nd.sdp.live.core.base.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.nd.sdp.imapp.fix.Hack;

public class Product {
	@JsonProperty("pid")
	public int pid;
	@JsonProperty("type")
	public int type;
	@JsonProperty("name")
	public String name;
	@JsonProperty("desc")
	public String desc;
	@JsonProperty("price")
	public float price;
	@JsonProperty("status")
	public int status;
	@JsonProperty("width")
	public int width;
	@JsonProperty("height")
	public int height;
	@JsonProperty("update_time")
	public String update_time;

	public Product() {
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}
}
