/*
 * Has no fields, so Gson keeps nothing from the RateLimit JSON object.
 */
package com.qualalin.jalrozo.model.newsCategoryFeedResponse

class RateLimit {
}
