package es.zenritec.weatherapp

/** The resource ids that the custom components look up, under the names they use. */
object ResourceIds {
    object Id {
        val iconButtonContent = R.id.iconButtonContent
        val iconButtonImage = R.id.iconButtonImage
        val iconButtonText = R.id.iconButtonText
        val dualOptionWarningIcon = R.id.dualOptionWarningIcon
        val dualOptionWarningTitle = R.id.dualOptionWarningTitle
        val dualOptionWarningFirstDescription = R.id.dualOptionWarningFirstDescription
        val dualOptionWarningSecondDescription = R.id.dualOptionWarningSecondDescription
        val dualOptionWarningTopButton = R.id.dualOptionWarningTopButton
        val dualOptionWarningBottomButton = R.id.dualOptionWarningBottomButton
    }

    object Styleable {
        @JvmField
        val ExLabel: IntArray = R.styleable.ExLabel
    }

    /** The view ids that the older generation's rating surveys look up. */
    object ViewIds {
        val autoComplete = R.id.autoComplete
        val behaviour_number = R.id.behaviour_number
        val bt_cancel_location = R.id.bt_cancel_location
        val bt_send = R.id.bt_send
        val bt_send_bottom = R.id.bt_send_bottom
        val bt_to_main = R.id.bt_to_main
        val bt_to_store = R.id.bt_to_store
        val card_behaviour = R.id.card_behaviour
        val card_contents = R.id.card_contents
        val card_design = R.id.card_design
        val card_experience = R.id.card_experience
        val card_news = R.id.card_news
        val card_options = R.id.card_options
        val card_prevision = R.id.card_prevision
        val content_done = R.id.content_done
        val content_loading = R.id.content_loading
        val content_scroll = R.id.content_scroll
        val contents_number = R.id.contents_number
        val design_number = R.id.design_number
        val et_comments = R.id.et_comments
        val et_survey_mail = R.id.et_survey_mail
        val et_survey_name = R.id.et_survey_name
        val et_survey_phone = R.id.et_survey_phone
        val experience_number = R.id.experience_number
        val iv_icon = R.id.iv_icon
        val ll_scrollview = R.id.ll_scrollview
        val ll_survey_data = R.id.ll_survey_data
        val news_number = R.id.news_number
        val number_comment = R.id.number_comment
        val number_content = R.id.number_content
        val number_experience = R.id.number_experience
        val number_news = R.id.number_news
        val options_number = R.id.options_number
        val prevision_number = R.id.prevision_number
        val rb_contents1 = R.id.rb_contents1
        val rb_contents10 = R.id.rb_contents10
        val rb_contents2 = R.id.rb_contents2
        val rb_contents3 = R.id.rb_contents3
        val rb_contents4 = R.id.rb_contents4
        val rb_contents5 = R.id.rb_contents5
        val rb_contents6 = R.id.rb_contents6
        val rb_contents7 = R.id.rb_contents7
        val rb_contents8 = R.id.rb_contents8
        val rb_contents9 = R.id.rb_contents9
        val rb_data_policy = R.id.rb_data_policy
        val rb_prevision3 = R.id.rb_prevision3
        val rg_behaviour = R.id.rg_behaviour
        val rg_contents = R.id.rg_contents
        val rg_design = R.id.rg_design
        val rg_experience = R.id.rg_experience
        val rg_news_videos = R.id.rg_news_videos
        val rg_prevision = R.id.rg_prevision
        val selected_autocomplete_item = R.id.selected_autocomplete_item
        val tb_survey_data = R.id.tb_survey_data
        val tv_policy = R.id.tv_policy
        val tv_progress = R.id.tv_progress
        val tv_selected_name = R.id.tv_selected_name
        val tv_selected_region = R.id.tv_selected_region
    }
}
