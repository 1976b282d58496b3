package com.ralrilor.spotappuser.Models.MediaPromotionDetails;

public class PromotionDetailRequest {
}
